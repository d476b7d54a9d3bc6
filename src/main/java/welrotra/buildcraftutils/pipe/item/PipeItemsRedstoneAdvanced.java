/*
 * Item variant of PipeRedstoneAdvanced that also declares GuiEvent; the body only builds a new
 * item transport, so GuiEvent is satisfied by inherited code.
 */
package welrotra.buildcraftutils.pipe.item;

import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportItems;

import welrotra.buildcraftutils.client.gui.GuiEvent;
import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;

import net.minecraft.item.Item;

public class PipeItemsRedstoneAdvanced extends PipeRedstoneAdvanced<PipeTransport> implements GuiEvent {
    public PipeItemsRedstoneAdvanced(Item item) {
        super(new PipeTransportItems(), item);
    }

}
