// Stand-in for BuildCraft 6's engine block (metadata 0 wood, 1 stone, 2 iron).
package buildcraft.energy;

import buildcraft.core.TileBuildCraft;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockEngine extends BlockContainer {
    public BlockEngine() {
        super(Material.field_151573_f);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // One tile for all metadata; BuildCraft picks a wood, stone or iron engine by metadata.
        return new TileEngine();
    }

    @Override
    public int func_149692_a(int meta) {
        return meta;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        ((TileBuildCraft) world.func_147438_o(x, y, z)).onBlockPlacedBy(placer);
    }
}
