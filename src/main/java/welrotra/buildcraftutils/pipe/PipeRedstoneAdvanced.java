/*
 * Adds a per-side output mask, set through a GUI, to the redstone pipe: contents still decide
 * whether it is powering, but it only emits on the chosen sides. GUI messages arrive through
 * receiveEvent as a side index and a value, and the mask is saved to and loaded from NBT under
 * "sidedRedstone".
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.BuildCraftTransport;
import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.PipeTransportPower;

import com.google.common.primitives.Ints;

import welrotra.buildcraftutils.client.gui.GuiEvent;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.pipe.PipeIconProvider.ICON;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public class PipeRedstoneAdvanced<T extends PipeTransport> extends PipeRedstone<T> implements GuiEvent {
    /**
     * Indexed by ForgeDirection ordinal, one entry per side; only the value 1 switches a side on,
     * anything else counts as off.
     */
    private int[] sidedRedstone = new int[ForgeDirection.VALID_DIRECTIONS.length];

    public PipeRedstoneAdvanced(T transport, Item item) {
        super(transport, item);
        this.setGuiId(GuiId.PIPE_REDSTONE);
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {
        if (transport instanceof PipeTransportPower) {
            // The powered texture also needs at least one side switched on, so a powering pipe
            // with an empty mask looks unpowered.
            return isPowering && this.isOutputingToSide() ? ICON.PipePowerRedstonePowered.ordinal() : ICON.PipePowerRedstone.ordinal();
        } else if (transport instanceof PipeTransportFluids) {
            return isPowering && this.isOutputingToSide() ? ICON.PipeFluidsRedstonePowered.ordinal() : ICON.PipeFluidsRedstone.ordinal();
        }

        return isPowering && this.isOutputingToSide() ? ICON.PipeItemsRedstonePowered.ordinal() : ICON.PipeItemsRedstone.ordinal();
    }

    public int[] getSidedRedstone() {
        // Returns the live array, so writes through it change the pipe's state directly.
        return sidedRedstone;
    }

    public void setSidedRedstone(int side, int value) {
        if (side < 0 || side >= this.sidedRedstone.length) {
            return;
        }

        this.sidedRedstone[side] = value;
    }

    public boolean isOutputingToSide() {
        return Ints.contains(sidedRedstone, 1);
    }

    @Override
    public void receiveEvent(EntityPlayer player, int messageId, int value) {
        // messageId is the side index and is dropped when out of range; the container is then
        // marked with func_70296_d and func_147444_c is called at its position.
        this.setSidedRedstone(messageId, value);
        this.container.func_70296_d();
        this.container.func_145831_w().func_147444_c(container.field_145851_c, container.field_145848_d, container.field_145849_e, BuildCraftTransport.genericPipeBlock);
    }

    @Override
    public int isPoweringTo(int side) {
        if (!isPowering) {
            return 0;
        }

        for (int i = 0; i < sidedRedstone.length; i++) {
            // The mask is read at the opposite of the queried side: a query for side 0 (DOWN)
            // checks index 1 (UP).
            if (ForgeDirection.getOrientation(side).getOpposite().ordinal() == i && sidedRedstone[i] == 1) {
                return 15;
            }
        }

        return 0;
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.func_74783_a("sidedRedstone", sidedRedstone);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        // Replaces the array with the stored one, so its length comes from the tag.
        sidedRedstone = tag.func_74759_k("sidedRedstone");
    }
}
