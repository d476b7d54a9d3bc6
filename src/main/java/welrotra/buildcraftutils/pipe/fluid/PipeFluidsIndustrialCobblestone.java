/*
 * Industrial fluid pipe with a new fluid transport, whose icon comes from the ICON constant named
 * PipeFluidsIndustrialCobblestone.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import net.minecraft.item.Item;

public class PipeFluidsIndustrialCobblestone extends PipeFluidsIndustrial {
    public PipeFluidsIndustrialCobblestone(Item item) {
        super(new PipeTransportFluids(), item);
    }
}
