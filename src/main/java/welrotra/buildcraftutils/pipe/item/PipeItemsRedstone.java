/*
 * Item variant of PipeRedstone: it is typed on the general PipeTransport while it is given a new
 * item transport, and the base supplies all behavior.
 */
package welrotra.buildcraftutils.pipe.item;

import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportItems;

import welrotra.buildcraftutils.pipe.PipeRedstone;

import net.minecraft.item.Item;

public class PipeItemsRedstone extends PipeRedstone<PipeTransport> {
    public PipeItemsRedstone(Item item) {
        super(new PipeTransportItems(), item);
    }
}
