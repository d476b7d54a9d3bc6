/*
 * A pipe that emits a full redstone signal while it holds anything: items, fluid or power,
 * depending on its transport. Each tick updateEntity compares the contents against isPowering and
 * calls updateCurrent only on a change, which flips the flag and calls two world methods at the
 * pipe's position with the generic pipe block.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.BuildCraftTransport;
import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.PipeTransportPower;

import welrotra.buildcraftutils.pipe.PipeIconProvider.ICON;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;

public class PipeRedstone<T extends PipeTransport> extends PipeBase<T> {
    public boolean isPowering = false;

    public PipeRedstone(T transport, Item item) {
        super(transport, item);
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {
        // Power and fluid transports are tested first; any other transport falls through to the
        // item icons.
        if (transport instanceof PipeTransportPower) {
            return isPowering ? ICON.PipePowerRedstonePowered.ordinal() : ICON.PipePowerRedstone.ordinal();
        } else if (transport instanceof PipeTransportFluids) {
            return isPowering ? ICON.PipeFluidsRedstonePowered.ordinal() : ICON.PipeFluidsRedstone.ordinal();
        }

        return isPowering ? ICON.PipeItemsRedstonePowered.ordinal() : ICON.PipeItemsRedstone.ordinal();
    }

    @Override
    public void updateEntity() {
        super.updateEntity();

        if (transport instanceof PipeTransportPower) {
            // Each test is contents != isPowering, so it fires once per change: items arriving
            // while isPowering is false flip it to true, and on the next tick both are true and
            // nothing happens.
            if ((hasPower() && !isPowering) || (!hasPower() && isPowering))
                updateCurrent();
        } else if (transport instanceof PipeTransportFluids) {
            if ((hasFluids() && !isPowering) || (!hasFluids() && isPowering))
                updateCurrent();
        } else {
            if ((hasItems() && !isPowering) || (!hasItems() && isPowering))
                updateCurrent();
        }
    }

    public void updateCurrent() {
        isPowering = !isPowering;
        container.func_145831_w().func_147444_c(container.field_145851_c, container.field_145848_d, container.field_145849_e, BuildCraftTransport.genericPipeBlock);
        container.func_145831_w().func_147460_e(container.field_145851_c, container.field_145848_d, container.field_145849_e, BuildCraftTransport.genericPipeBlock);
    }

    @Override
    public int isPoweringTo(int side) {
        // The same strength goes to every side; the side argument is not consulted here.
        if (!isPowering) {
            return 0;
        }

        return 15;
    }
}
