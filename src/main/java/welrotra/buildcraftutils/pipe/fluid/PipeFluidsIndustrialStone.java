/*
 * Industrial fluid pipe with a new fluid transport, whose icon comes from the ICON constant named
 * PipeFluidsIndustrialStone.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import net.minecraft.item.Item;

public class PipeFluidsIndustrialStone extends PipeFluidsIndustrial {
    public PipeFluidsIndustrialStone(Item item) {
        super(new PipeTransportFluids(), item);
    }
}
