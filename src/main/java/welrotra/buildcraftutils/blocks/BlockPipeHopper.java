/*
 * A block that hands its material and tile class to BlockContainerBase and adds nothing of its
 * own.
 */
package welrotra.buildcraftutils.blocks;

import welrotra.buildcraftutils.blocks.tiles.TileBase;

import net.minecraft.block.material.Material;

public class BlockPipeHopper extends BlockContainerBase
{
	public BlockPipeHopper(Material material, Class<? extends TileBase> tileEntity)
	{
		super(material, tileEntity);
	}
}
