/*
 * Item pipe with PipeWood behavior and gold-wood icons, whose AdjustSpeed handler passes every
 * item to the inherited setSpeed with the value 4.0.
 */
package welrotra.buildcraftutils.pipe.item;

import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.pipes.events.PipeEventItem;

import welrotra.buildcraftutils.pipe.PipeIconProvider;
import welrotra.buildcraftutils.pipe.PipeWood;

import net.minecraft.item.Item;

public class PipeItemsGoldWood extends PipeWood<PipeTransportItems> {
    public PipeItemsGoldWood(Item item) {
        super(new PipeTransportItems(), item);
        // The solid icon is shared with the gold-wood fluid pipe.
        solidIconIndex = PipeIconProvider.ICON.PipeGoldWoodSolid.ordinal();
        standardIconIndex = PipeIconProvider.ICON.PipeItemsGoldWood.ordinal();
    }

    @SuppressWarnings("unused")
    public void eventHandler(PipeEventItem.AdjustSpeed event) {
        event.handled = true;
        setSpeed(event.item, 4.0F);
    }
}
