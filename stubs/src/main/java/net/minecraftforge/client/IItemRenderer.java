// Stand-in for Forge 1.7.10's IItemRenderer: a custom renderer for an item.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
    enum ItemRenderType {
        ENTITY, EQUIPPED, INVENTORY
    }

    boolean handleRenderType(ItemStack item, ItemRenderType type);

    void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
