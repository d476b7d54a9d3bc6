// Stand-in for BuildCraft 6's tank block.
package buildcraft.factory;

import buildcraft.core.TileBuildCraft;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Right-click does nothing here; BuildCraft's tank fills from held containers.
 */
public class BlockTank extends BlockContainer {
    public BlockTank() {
        super(Material.field_151576_e);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileTank();
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        ((TileBuildCraft) world.func_147438_o(x, y, z)).onBlockPlacedBy(placer);
    }
}
