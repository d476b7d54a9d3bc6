/*
 * Fluid variant of PipeRedstone: all its behavior comes from the base, which is given a new fluid
 * transport.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import welrotra.buildcraftutils.pipe.PipeRedstone;

import net.minecraft.item.Item;

public class PipeFluidsRedstone extends PipeRedstone<PipeTransportFluids> {
    public PipeFluidsRedstone(Item item) {super(new PipeTransportFluids(), item);}
}
