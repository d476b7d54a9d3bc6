/*
 * Fluid pipe that uses PipeIron behavior over a new fluid transport, with its own travel delay and
 * its own solid and standard icons.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import welrotra.buildcraftutils.pipe.PipeIconProvider;
import welrotra.buildcraftutils.pipe.PipeIron;

import net.minecraft.item.Item;

public class PipeFluidsIndustrialIron extends PipeIron<PipeTransportFluids> {
    public PipeFluidsIndustrialIron(Item item) {
        super(new PipeTransportFluids(), item);
        // The delay is 4 here, against 1 in the gold-wood fluid pipe.
        transport.travelDelay = 4;
        solidIconIndex = PipeIconProvider.ICON.PipeFluidsIndustrialIronSolid.ordinal();
        standardIconIndex = PipeIconProvider.ICON.PipeFluidsIndustrialIron.ordinal();
    }
}
