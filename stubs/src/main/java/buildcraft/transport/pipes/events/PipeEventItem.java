// Stand-in for BuildCraft 6's PipeEventItem: the item events of an item pipe (speed, destinations).
package buildcraft.transport.pipes.events;

import java.util.List;

import buildcraft.transport.TravelingItem;

import net.minecraftforge.common.util.ForgeDirection;

public abstract class PipeEventItem extends PipeEvent {
    public final TravelingItem item;

    protected PipeEventItem(TravelingItem item) {
        this.item = item;
    }

    /** Fired as an item enters a pipe; a handler that sets its speed marks it handled. */
    public static class AdjustSpeed extends PipeEventItem {
        public boolean handled;

        public AdjustSpeed(TravelingItem item) {
            super(item);
        }
    }

    /** Fired at the pipe's centre with the sides the item may leave by; handlers may change the list. */
    public static class FindDest extends PipeEventItem {
        public final List<ForgeDirection> destinations;

        public FindDest(TravelingItem item, List<ForgeDirection> destinations) {
            super(item);
            this.destinations = destinations;
        }
    }
}
