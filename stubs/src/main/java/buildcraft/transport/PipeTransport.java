// Stand-in for BuildCraft 6's PipeTransport: what a pipe carries (items, fluid or power).
package buildcraft.transport;

import java.util.ArrayList;

import buildcraft.api.transport.IPipeTile;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class PipeTransport {
    public TileGenericPipe container;

    public abstract IPipeTile.PipeType getPipeType();

    public abstract boolean canPipeConnect(TileEntity tile, ForgeDirection side);

    public void updateEntity() {
    }

    /** What the transport holds, taken out of it, for dropping. */
    public ArrayList<ItemStack> dropContents() {
        return new ArrayList<ItemStack>();
    }

    /** True when the tile is a pipe carrying the same kind of thing as this one. */
    protected boolean isPipeOfType(TileEntity tile) {
        return tile instanceof TileGenericPipe && ((TileGenericPipe) tile).pipe != null
                && ((TileGenericPipe) tile).pipe.transport.getPipeType() == getPipeType();
    }
}
