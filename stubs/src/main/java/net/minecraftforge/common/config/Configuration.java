// Stand-in for Forge 1.7.10's Configuration (a categorised key=value config file).
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration {
    private static final Pattern PROPERTY = Pattern.compile("^([SIBD]):(?:\"([^\"]*)\"|([^\"=]+))=(.*)$");
    private static final Pattern PLAIN_NAME = Pattern.compile("[A-Za-z0-9._-]+");

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    /** Re-reads the file (if it exists), dropping what was held before. Lines that do not parse are skipped. */
    public void load() {
        categories.clear();
        changed = false;
        if (file == null || !file.isFile()) {
            return;
        }
        Deque<String> open = new ArrayDeque<String>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String raw;
            while ((raw = in.readLine()) != null) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                Matcher m = PROPERTY.matcher(line);
                // List properties (S:name < … >) are not read here: their lines match no branch
                // and are dropped, unlike Forge, which loads them as lists.
                if (!open.isEmpty() && m.matches()) {
                    String key = m.group(2) != null ? m.group(2) : m.group(3).trim();
                    Property.Type type = Property.Type.tryParse(m.group(1).charAt(0));
                    category(open.peek()).put(key, new Property(key, m.group(4), type));
                } else if (line.endsWith("{")) {
                    String name = unquote(line.substring(0, line.length() - 1).trim());
                    name = open.isEmpty() ? name : open.peek() + "." + name;
                    open.push(name);
                    category(name);
                } else if (line.equals("}") && !open.isEmpty()) {
                    open.pop();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config file " + file, e);
        }
    }

    /** Writes the whole file, creating parent folders, and clears the changed flag. */
    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new RuntimeException("Cannot create folder " + parent);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write("# Configuration file\n\n");
            for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                // Child categories are written flat under their dotted names, where Forge nests
                // them inside the parent's braces; load reads both layouts into the same dotted
                // name.
                out.write(quote(cat.getKey()) + " {\n");
                boolean first = true;
                for (Property p : cat.getValue().values()) {
                    if (p.comment != null && !p.comment.isEmpty()) {
                        if (!first) {
                            out.write("\n");
                        }
                        for (String c : p.comment.split("\r?\n")) {
                            out.write("    # " + c + "\n");
                        }
                    }
                    out.write("    " + p.getType().getID() + ":" + quote(p.getName()) + "=" + p.getString() + "\n");
                    first = false;
                }
                out.write("}\n\n");
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config file " + file, e);
        }
        changed = false;
        for (Map<String, Property> cat : categories.values()) {
            for (Property p : cat.values()) {
                p.changed = false;
            }
        }
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (Map<String, Property> cat : categories.values()) {
            for (Property p : cat.values()) {
                if (p.changed) {
                    return true;
                }
            }
        }
        return false;
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Property.Type.STRING);
    }

    private Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
        // Category names keep their case here; Forge lowercases them unless case-sensitive
        // categories were asked for.
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null) {
            p = new Property(key, defaultValue, type);
            cat.put(key, p);
            changed = true;
        } else if (p.type != type) {
            p.type = type;
            changed = true;
        }
        p.defaultValue = defaultValue == null ? "" : defaultValue;
        // A null comment keeps the old one; Forge replaces it with null.
        if (comment != null) {
            p.comment = comment;
        }
        return p;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> cat = categories.get(name);
        if (cat == null) {
            cat = new LinkedHashMap<String, Property>();
            categories.put(name, cat);
        }
        return cat;
    }

    private static String quote(String name) {
        return PLAIN_NAME.matcher(name).matches() ? name : "\"" + name + "\"";
    }

    private static String unquote(String name) {
        return name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }
}
