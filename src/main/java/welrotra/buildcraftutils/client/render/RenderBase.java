/*
 * Block render handler that draws inventory models through renderers held in a static map keyed by
 * block and metadata. Callers fill the map with addInventoryRender, and renderInventoryBlock
 * builds a key for the block being drawn and hands off to the matching IInvRenderer.
 */
package welrotra.buildcraftutils.client.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderBase implements ISimpleBlockRenderingHandler
{
	public static final int RENDER_ID = RenderingRegistry.getNextAvailableRenderId();

	public static HashMap<RenderIndex, IInvRenderer> inventoryRender = new HashMap<RenderIndex, IInvRenderer>();
	
	/**
	 * Map key: equals compares the block by reference plus the damage value, and hashCode adds
	 * them, so equal keys share a bucket.
	 */
	public static class RenderIndex
	{
		Block block;
		int damage;
		
		public RenderIndex(Block block, int damage)
		{
			this.block = block;
			this.damage = damage;
		}
		
		@Override
		public int hashCode()
		{
			return block.hashCode() + damage;
		}
		
		@Override
		public boolean equals(Object o)
		{
			if(!(o instanceof RenderIndex)) return false;
			RenderIndex i = (RenderIndex)o;
			return i.block == this.block && i.damage == this.damage;
		}
	}

	public static void addInventoryRender(RenderIndex index, IInvRenderer render)
	{
		inventoryRender.put(index, render);
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		// Only blocks whose func_149645_b value equals this handler's id are drawn; a key with no
		// registered renderer draws nothing.
		if(block.func_149645_b() == RENDER_ID)
		{
			RenderIndex index = new RenderIndex(block, metadata);
			if(inventoryRender.containsKey(index))
				inventoryRender.get(index).inventoryRender(-0.5D, -0.5D, -0.5D, 0.0F, 0.0F);
		}
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		return true;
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
