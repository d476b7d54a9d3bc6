/*
 * Container with no slots of its own that keeps only the tile entity it was opened for.
 */
package welrotra.buildcraftutils.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

public class ContainerEmpty extends ContainerBase
{
	TileEntity tile;

	public ContainerEmpty(InventoryPlayer inventory, TileEntity tile)
	{
		this.tile = tile;
	}
}
