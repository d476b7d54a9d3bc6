/*
 * Fluid variant of PipeRedstoneAdvanced; the only code here supplies the base class with a new
 * fluid transport.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;

import net.minecraft.item.Item;

public class PipeFluidsRedstoneAdvanced extends PipeRedstoneAdvanced<PipeTransportFluids> {
    public PipeFluidsRedstoneAdvanced(Item item) {super(new PipeTransportFluids(), item);}
}
