/*
 * Item pipe that combines PipeIron behavior with its own icons and an AdjustSpeed handler; the
 * handler passes every item to setSpeed with 4.0, the same call the gold-wood item pipe makes.
 */
package welrotra.buildcraftutils.pipe.item;

import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.pipes.events.PipeEventItem;

import welrotra.buildcraftutils.pipe.PipeIconProvider;
import welrotra.buildcraftutils.pipe.PipeIron;

import net.minecraft.item.Item;

public class PipeItemsIronGold extends PipeIron<PipeTransportItems> {
    public PipeItemsIronGold(Item item) {
        super(new PipeTransportItems(), item);
        // The solid and standard icons each have their own IronGold constants.
        solidIconIndex = PipeIconProvider.ICON.PipeItemsIronGoldSolid.ordinal();
        standardIconIndex = PipeIconProvider.ICON.PipeItemsIronGold.ordinal();
    }

    /**
     * Iron - Golden : Items travel at a fixed speed.
     */
    @SuppressWarnings("unused")
    public void eventHandler(PipeEventItem.AdjustSpeed event) {
        event.handled = true;
        setSpeed(event.item, 4.0F);
    }
}
