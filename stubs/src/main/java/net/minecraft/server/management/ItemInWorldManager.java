// Stand-in for Minecraft 1.7.10's ItemInWorldManager: a player's right click on a block, as the server runs it.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemInWorldManager {
    /**
     * activateBlockOrUseItem: the item's onItemUseFirst, then the block's onBlockActivated (not when
     * sneaking with an item), then the item's onItemUse, then its onItemRightClick.
     */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        try {
            if (stack != null && stack.func_77973_b().onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ)) return true;
            if ((!player.func_70093_af() || stack == null)
                    && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) return true;
            if (stack == null) return false;
            if (stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ)) return true;
            ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
            if (result != stack) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);
            return false;
        } finally {
            int slot = player.field_71071_by.field_70461_c;
            ItemStack held = player.field_71071_by.func_70301_a(slot);
            if (held != null && held.field_77994_a <= 0) player.field_71071_by.func_70299_a(slot, null);
        }
    }
}
