// Stand-in for Forge 1.7.10's FluidContainerRegistry: filled containers (the water bucket) and their fluid.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;
    private static final Map<Item, FluidStack> FILLED = new HashMap<Item, FluidStack>();
    private static final Map<Item, Item> EMPTY = new HashMap<Item, Item>();

    static {
        // Only the water bucket is registered; Forge also registers the lava bucket and the water
        // bottle.
        registerFluidContainer(new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151133_ar));
    }

    /**
     * Containers are keyed by item alone; Forge also matches the damage value.
     */
    public static void registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) {
        FILLED.put(filled.func_77973_b(), fluid);
        EMPTY.put(filled.func_77973_b(), empty.func_77973_b());
    }

    public static boolean isContainer(ItemStack stack) {
        return stack != null && (FILLED.containsKey(stack.func_77973_b()) || EMPTY.containsValue(stack.func_77973_b()));
    }

    public static FluidStack getFluidForFilledItem(ItemStack stack) {
        FluidStack fluid = stack == null ? null : FILLED.get(stack.func_77973_b());
        return fluid == null ? null : fluid.copy();
    }

    public static ItemStack drainFluidContainer(ItemStack filled) {
        Item empty = filled == null ? null : EMPTY.get(filled.func_77973_b());
        return empty == null ? null : new ItemStack(empty);
    }
}
