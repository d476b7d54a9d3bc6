// Stand-in for Minecraft 1.7.10's Items: the vanilla items the mod and its tests name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
    public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
    public static final Item field_151045_i = new Item().func_77655_b("diamond");
    public static final Item field_151137_ax = new Item().func_77655_b("redstone");
    public static final Item field_151133_ar = new Item().func_77655_b("bucket").func_77625_d(16);
    public static final Item field_151131_as = new Item().func_77655_b("bucketWater").func_77625_d(1);
}
