/*
 * Keeps a single output side and lets items and fluid leave only there. outputOpen accepts only
 * that side, and the item-destination handler drops every candidate direction except it. The
 * output side changes through switchOutput in two cases: a wrench use in blockActivated, or
 * updateEntity finding that the side has lost its connection. The side is saved as a byte ordinal,
 * and getIconIndex draws the output face with the standard icon and every other face solid.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.api.tools.IToolWrench;
import buildcraft.transport.PipeTransport;
import buildcraft.transport.pipes.events.PipeEventItem;

import java.util.Collections;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * One-way pipe: items and fluid leave by its one output side. BuildCraft's wrench moves the output
 * to the next connected side, as does the output losing its connection.
 */
public class PipeIron<T extends PipeTransport> extends PipeBase<T> {
    protected int solidIconIndex;
    protected int standardIconIndex;
    private ForgeDirection output = ForgeDirection.UNKNOWN;

    public PipeIron(T transport, Item item) {
        super(transport, item);
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {
        return direction == output ? standardIconIndex : solidIconIndex;
    }

    public ForgeDirection getOutput() {
        return output;
    }

    @Override
    public boolean blockActivated(EntityPlayer entityplayer) {
        // An empty hand gives null here, and null is never an IToolWrench, so the wrench branch is
        // skipped and the click goes to the base pipe.
        Item equipped = entityplayer.func_71045_bC() != null ? entityplayer.func_71045_bC().func_77973_b() : null;
        if (equipped instanceof IToolWrench && ((IToolWrench) equipped).canWrench(entityplayer, container.field_145851_c, container.field_145848_d, container.field_145849_e)) {
            switchOutput();
            ((IToolWrench) equipped).wrenchUsed(entityplayer, container.field_145851_c, container.field_145848_d, container.field_145849_e);
            return true;
        }
        return super.blockActivated(entityplayer);
    }

    @Override
    public void updateEntity() {
        // Checked before the base update runs, so the rest of the tick already sees a connected
        // output or UNKNOWN.
        if (!container.isPipeConnected(output)) {
            switchOutput();
        }
        super.updateEntity();
    }

    /**
     * Takes the next connected side after the current one, in direction order.
     */
    public void switchOutput() {
        for (int i = 1; i <= 6; i++) {
            // The double modulo walks the sides in ordinal order after the current one. From
            // UNKNOWN (ordinal 6), i = 1..6 gives 7%7%6 = 0 (DOWN) up to 12%7%6 = 5 (EAST), so all
            // six sides are tried. From DOWN, sides 1 to 5 come first and 6%7%6 = 0 brings DOWN
            // back last.
            ForgeDirection side = ForgeDirection.getOrientation((output.ordinal() + i) % 7 % 6);
            if (container.isPipeConnected(side)) {
                output = side;
                container.func_70296_d();
                return;
            }
        }
        // With no connected side the output is UNKNOWN, so outputOpen answers false for every real
        // side.
        output = ForgeDirection.UNKNOWN;
    }

    @Override
    public boolean outputOpen(ForgeDirection to) {
        return to == output;
    }

    @SuppressWarnings("unused")
    public void eventHandler(PipeEventItem.FindDest event) {
        // retainAll against a one-element set keeps a destination only if it equals the output.
        // When the output is UNKNOWN, no real direction survives.
        event.destinations.retainAll(Collections.singleton(output));
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        // The ordinal fits in a byte because ForgeDirection has seven values, 0 to 6, with UNKNOWN
        // saved as 6.
        tag.func_74774_a("output", (byte) output.ordinal());
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        output = ForgeDirection.getOrientation(tag.func_74771_c("output"));
    }
}
