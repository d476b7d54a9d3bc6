package welrotra.buildcraftutils.client.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import welrotra.buildcraftutils.blocks.BlockRotatable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RendererBase implements ISimpleBlockRenderingHandler{

	/**
	 * Obtained once, when the class loads, and returned by getRenderId.
	 */
	public static final int Id;
	// Stand-in block that borrows its icons from the block currently being rendered
	public static final Block defaultBlock = new Block(Material.field_151576_e){

		@Override
		public IIcon func_149691_a(int side, int meta){
			return currentBlockToRender.func_149691_a(side, meta);
		}
		
	};
	
	/**
	 * This is shared state read by defaultBlock. It starts as a vanilla block rather than null.
	 */
	public static Block currentBlockToRender;

    static {
        Id = RenderingRegistry.getNextAvailableRenderId();
        currentBlockToRender = Blocks.field_150350_a;
    }
    
	@Override
	public void renderInventoryBlock(Block block, int meta, int modelID, RenderBlocks renderer) {
		// This must come before the draw below, because defaultBlock fetches every icon through
		// this field.
		currentBlockToRender = block;
		// These are the same values as the WEST case in renderWorldBlock, so the item shows the
		// west-facing arrangement.
		renderer.field_147875_q = 1;
		renderer.field_147873_r = 2;
		renderer.field_147867_u = 2;
		renderer.field_147865_v = 1;
		renderer.func_147800_a(defaultBlock, 4, 1.0F);
		// Zeroed so that later draws with this renderer do not inherit the rotation.
		renderer.field_147875_q = 0;
		renderer.field_147873_r = 0;
		renderer.field_147867_u = 0;
		renderer.field_147865_v = 0;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
			Block block, int modelId, RenderBlocks renderer) {
		TileEntity t = world.func_147438_o(x, y, z);
		// Any other tile entity, or none, skips the switch, so no rotation is set here.
		if(t instanceof BlockRotatable){
			// Rotate the face textures to match the facing direction
			switch(((BlockRotatable)t).getFacingDirection()){
			case DOWN:
				renderer.field_147875_q = 3;
				renderer.field_147873_r = 3;
				renderer.field_147871_s = 3;
				renderer.field_147869_t = 3;
				break;
			case UP:
				// UP sets nothing, so it keeps the unrotated look.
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
			case EAST:
				renderer.field_147875_q = 2;
				renderer.field_147873_r = 1;

				renderer.field_147867_u = 1;
				renderer.field_147865_v = 2;
				break;
			default:
				break;
			}
		}
		boolean ret = renderer.func_147784_q(block, x, y, z);
		// All six values are cleared, even ones this facing left alone.
		renderer.field_147871_s = 0;
		renderer.field_147875_q = 0;
		renderer.field_147873_r = 0;
		renderer.field_147869_t = 0;
		renderer.field_147867_u = 0;
		renderer.field_147865_v = 0;
		return ret;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return Id;
	}



}
