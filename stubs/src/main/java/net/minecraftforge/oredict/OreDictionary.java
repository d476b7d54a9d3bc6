// Stand-in for Forge 1.7.10's OreDictionary: item stacks registered under shared names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, ArrayList<ItemStack>> ORES = new HashMap<String, ArrayList<ItemStack>>();

    /**
     * Adds the stack itself; Forge adds a copy and posts an event.
     */
    public static void registerOre(String name, ItemStack ore) {
        getOres(name).add(ore);
    }

    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> ores = ORES.get(name);
        if (ores == null) {
            ores = new ArrayList<ItemStack>();
            ORES.put(name, ores);
        }
        return ores;
    }
}
