// Stand-in for BuildCraft 6's emerald item pipe: here it only carries, so bans and recipes can name it.
package buildcraft.transport.pipes;

import buildcraft.transport.Pipe;
import buildcraft.transport.PipeTransportItems;

import net.minecraft.item.Item;

public class PipeItemsEmerald extends Pipe<PipeTransportItems> {
    public PipeItemsEmerald(Item item) {
        super(new PipeTransportItems(), item);
    }
}
