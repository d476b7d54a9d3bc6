/*
 * Facing held by a tile entity, set on placement and read for icons.
 */
package welrotra.buildcraftutils.blocks;

import net.minecraftforge.common.util.ForgeDirection;

public interface BlockRotatable
{
	public void setFacingDirection(ForgeDirection facing);

	public ForgeDirection getFacingDirection();
}
