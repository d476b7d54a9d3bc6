/*
 * Item routing pipe that narrows each item's candidate exits to one configured side, found by
 * looking up the side the item entered from in the inherited getDirections table.
 */
package welrotra.buildcraftutils.pipe.item;

import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.pipes.events.PipeEventItem;

import java.util.List;

import welrotra.buildcraftutils.pipe.PipeRouting;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Routing Pipe
 * Sends each item to the exit side configured for the side it came from.
 */
public class PipeItemsRouting extends PipeRouting<PipeTransportItems> {

    public PipeItemsRouting(Item item) {
        super(new PipeTransportItems(), item);
        // Bouncing is allowed so that an item can leave by its entry side when the table maps that
        // side to itself.
        transport.allowBouncing = true;
    }

    @SuppressWarnings("unused")
    public List<ForgeDirection> eventHandler(PipeEventItem.FindDest event) {
        ForgeDirection inputSide = event.item.input.getOpposite();
        if(inputSide == ForgeDirection.UNKNOWN)
            return event.destinations;
        ForgeDirection targetSide = getDirections()[inputSide.ordinal()];
        // The configured side replaces all candidates if it is the entry side or already a
        // candidate; otherwise the list is left as it was.
        if(targetSide == inputSide || event.destinations.contains(targetSide)) {
            event.destinations.clear();
            event.destinations.add(targetSide);
        }
        return event.destinations;
    }
}
