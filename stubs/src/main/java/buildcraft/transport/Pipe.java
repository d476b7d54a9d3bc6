// Stand-in for BuildCraft 6's Pipe: a pipe's behaviour, its transport and its tile; events go to its eventHandler methods.
package buildcraft.transport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import buildcraft.api.core.IIconProvider;
import buildcraft.transport.pipes.events.PipeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class Pipe<T extends PipeTransport> {
    public final T transport;
    public final Item item;
    public TileGenericPipe container;

    public Pipe(T transport, Item item) {
        this.transport = transport;
        this.item = item;
    }

    public IIconProvider getIconProvider() {
        return null;
    }

    public int getIconIndex(ForgeDirection direction) {
        return 0;
    }

    public int getIconIndexForItem() {
        return getIconIndex(ForgeDirection.UNKNOWN);
    }

    public boolean canPipeConnect(TileEntity tile, ForgeDirection side) {
        return transport.canPipeConnect(tile, side);
    }

    /** Whether fluid may leave by this side. */
    public boolean outputOpen(ForgeDirection to) {
        return true;
    }

    public boolean blockActivated(EntityPlayer player) {
        return false;
    }

    public void updateEntity() {
        transport.updateEntity();
    }

    public int isPoweringTo(int side) {
        return 0;
    }

    public void writeToNBT(NBTTagCompound tag) {
        // A plain pipe keeps nothing; pipes with settings save them here.
    }

    public void readFromNBT(NBTTagCompound tag) {
        // A plain pipe keeps nothing; pipes with settings read them here.
    }

    public ArrayList<ItemStack> computeItemDrop() {
        return transport.dropContents();
    }

    /** Gives the event to every public eventHandler method whose parameter takes it. */
    public void handlePipeEvent(PipeEvent event) {
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals("eventHandler") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(this, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("Pipe event handler failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
