// Stand-in for BuildCraft 6's Utils.preDestroyBlock: a block's inventory spills before it goes.
package buildcraft.core.utils;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Utils {
    public static void preDestroyBlock(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // BuildCraft spills server-side only and calls TileBuildCraft destroy; this stub does
        // neither.
        if (!(tile instanceof IInventory)) return;
        IInventory inventory = (IInventory) tile;
        for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
            ItemStack stack = inventory.func_70304_b(slot);
            if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }
}
