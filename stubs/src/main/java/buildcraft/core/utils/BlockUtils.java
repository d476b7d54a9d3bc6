// Stand-in for BuildCraft 6's BlockUtils.breakBlock: a block drops what it drops and turns to air.
package buildcraft.core.utils;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

public class BlockUtils {
    public static void breakBlock(WorldServer world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        for (ItemStack stack : block.getDrops(world, x, y, z, world.func_72805_g(x, y, z), 0)) {
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
        world.func_147468_f(x, y, z);
    }
}
