/*
 * Block render handler that draws a full cube whose face rotations follow the facing of the tile
 * at the block's position. The world path sets rotation fields on the shared RenderBlocks, draws,
 * then zeroes them. The inventory path does the same with a fixed set of rotations, drawing
 * defaultBlock so that its icons come from currentBlockToRender.
 */
package welrotra.buildcraftutils.client.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import welrotra.buildcraftutils.blocks.BlockContainerBase;
import welrotra.buildcraftutils.blocks.BlockRotatable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlockOpaque implements ISimpleBlockRenderingHandler
{
	public static final int RENDER_ID = RenderingRegistry.getNextAvailableRenderId();

	// Stand-in block whose icons are taken from the block currently rendered in the inventory
	public static final Block defaultBlock = new Block(Material.field_151576_e)
	{
		@Override
		public IIcon func_149691_a(int side, int meta)
		{
			// Precondition: the block last passed to renderInventoryBlock must be a
			// BlockContainerBase, or this cast fails.
			return ((BlockContainerBase) currentBlockToRender).getInventoryBlockIcon(side, meta);
		}
	};

	/**
	 * Written on each inventory render before defaultBlock is drawn, so the icon lookup above sees
	 * the block being rendered.
	 */
	public static Block currentBlockToRender = Blocks.field_150348_b;

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		currentBlockToRender = block;
		// These four values match the WEST case in renderWorldBlock, so inventory items show that
		// orientation.
		renderer.field_147875_q = 1;
		renderer.field_147873_r = 2;
		renderer.field_147867_u = 2;
		renderer.field_147865_v = 1;
		renderer.func_147800_a(defaultBlock, 1, 1.0F);
		// The renderer is shared with other blocks, so the rotation fields go back to 0 once
		// drawing is done.
		renderer.field_147875_q = 0;
		renderer.field_147873_r = 0;
		renderer.field_147867_u = 0;
		renderer.field_147865_v = 0;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		TileEntity tile = world.func_147438_o(x, y, z);

		if(tile instanceof BlockRotatable)
		{
			// Facings not listed here, and tiles that are not BlockRotatable, leave the rotation
			// fields unchanged.
			switch(((BlockRotatable) tile).getFacingDirection())
			{
				case DOWN:
					renderer.field_147871_s = 3;
					renderer.field_147869_t = 3;
					renderer.field_147875_q = 3;
					renderer.field_147873_r = 3;
					break;
				case EAST:
					renderer.field_147875_q = 2;
					renderer.field_147873_r = 1;
					renderer.field_147867_u = 1;
					renderer.field_147865_v = 2;
					break;
				case NORTH:
					renderer.field_147871_s = 1;
					renderer.field_147869_t = 2;
					break;
				case SOUTH:
					renderer.field_147871_s = 2;
					renderer.field_147869_t = 1;
					renderer.field_147867_u = 3;
					renderer.field_147865_v = 3;
					break;
				case WEST:
					renderer.field_147875_q = 1;
					renderer.field_147873_r = 2;
					renderer.field_147867_u = 2;
					renderer.field_147865_v = 1;
					break;
				default:
					break;
			}
		}

		// All six fields are reset after the draw, and the draw's result is passed back as is.
		boolean ret = renderer.func_147784_q(block, x, y, z);
		renderer.field_147871_s = 0;
		renderer.field_147875_q = 0;
		renderer.field_147873_r = 0;
		renderer.field_147869_t = 0;
		renderer.field_147867_u = 0;
		renderer.field_147865_v = 0;

		return ret;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return RENDER_ID;
	}
}
