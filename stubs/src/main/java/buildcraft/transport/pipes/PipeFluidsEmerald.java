// Stand-in for BuildCraft 6's emerald fluid pipe: here it only carries, so bans and recipes can name it.
package buildcraft.transport.pipes;

import buildcraft.transport.Pipe;
import buildcraft.transport.PipeTransportFluids;

import net.minecraft.item.Item;

public class PipeFluidsEmerald extends Pipe<PipeTransportFluids> {
    public PipeFluidsEmerald(Item item) {
        super(new PipeTransportFluids(), item);
    }
}
