// Stand-in for FML 1.7.10's ModContainer: a loaded mod's id, name and instance.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class ModContainer {
    private final Mod mod;
    private final Object instance;

    public ModContainer(Mod mod, Object instance) {
        this.mod = mod;
        this.instance = instance;
    }

    public String getModId() {
        return mod.modid();
    }

    public String getName() {
        return mod.name().isEmpty() ? mod.modid() : mod.name();
    }

    public Object getMod() {
        return instance;
    }

    /** The mods this one must load after and cannot load without ("required-after:" entries). */
    public String[] requiredAfter() {
        List<String> ids = new ArrayList<String>();
        for (String entry : mod.dependencies().split(";")) {
            if (entry.trim().startsWith("required-after:")) ids.add(entry.trim().substring("required-after:".length()).split("@")[0]);
        }
        return ids.toArray(new String[0]);
    }
}
