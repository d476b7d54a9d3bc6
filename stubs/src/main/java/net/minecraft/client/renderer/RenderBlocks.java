// Stand-in for Minecraft 1.7.10's RenderBlocks: draws nothing, but asks each face for its icon as the game does.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public IBlockAccess field_147845_a;
    public int field_147865_v;
    public int field_147867_u;
    public int field_147869_t;
    public int field_147871_s;
    public int field_147873_r;
    public int field_147875_q;
    /** The icon each side (0-5) of the last block drawn was given. */
    public final IIcon[] faceIcons = new IIcon[6];

    public RenderBlocks(IBlockAccess world) {
        field_147845_a = world;
    }

    public boolean func_147784_q(Block block, int x, int y, int z) {
        for (int side = 0; side < 6; side++) {
            faceIcons[side] = block.func_149673_e(field_147845_a, x, y, z, side);
        }
        return true;
    }

    public void func_147800_a(Block block, int meta, float brightness) {
        int type = block.func_149645_b();
        if (type != 0) {
            RenderingRegistry.instance().renderInventoryBlock(this, block, meta, type);
            return;
        }
        for (int side = 0; side < 6; side++) {
            faceIcons[side] = block.func_149691_a(side, meta);
        }
    }
}
