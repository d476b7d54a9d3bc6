/*
 * Item pipe that speeds up travelling items: PipeBase gets a new item transport, one icon is used
 * for every side, and an AdjustSpeed handler rescales each item's speed.
 */
package welrotra.buildcraftutils.pipe.item;

import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TravelingItem;
import buildcraft.transport.pipes.events.PipeEventItem;

import welrotra.buildcraftutils.pipe.PipeBase;
import welrotra.buildcraftutils.pipe.PipeIconProvider;
import welrotra.buildcraftutils.util.BlockUtils;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;

public class PipeItemsGoldMk2 extends PipeBase<PipeTransport> {
    public PipeItemsGoldMk2(Item item) {
        super(new PipeTransportItems(), item);
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {return PipeIconProvider.ICON.PipeItemsGoldMk2.ordinal();}

    /**
     * Gold Mk2: Speed multiplied by 9.5, clamped between 0.04 and about 0.3.
     */
    @SuppressWarnings("unused")
    public void eventHandler(PipeEventItem.AdjustSpeed event) {
        event.handled = true;
        TravelingItem item = event.item;
        // Example: a speed of 0.01 becomes 0.095, which is kept; 0.05 gives 0.475 and is capped
        // near 0.3; 0.001 gives 0.0095 and is raised to 0.04.
        item.setSpeed(BlockUtils.clamp(item.getSpeed() * 9.5f, 0.04F, 0.29999998F));
    }

}
