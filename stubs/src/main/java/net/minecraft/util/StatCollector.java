// Stand-in for Minecraft 1.7.10's StatCollector: translations read from assets/<domain>/lang/en_US.lang.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    /** Reads a domain's en_US.lang from the classpath, if it has one. */
    public static void loadLanguage(String domain) {
        InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
        if (in == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                // Values are stored as written, while Minecraft's language map rewrites %d and %f
                // format codes to %s.
                if (!line.startsWith("#") && eq > 0) TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String func_74838_a(String key) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : value;
    }

    public static boolean func_94522_b(String key) {
        return TRANSLATIONS.containsKey(key);
    }
}
