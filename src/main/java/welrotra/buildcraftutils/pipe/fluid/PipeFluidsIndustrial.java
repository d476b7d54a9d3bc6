/*
 * Shared base for the industrial fluid pipes, which passes the given fluid transport on to
 * PipeBase.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import welrotra.buildcraftutils.pipe.PipeBase;
import welrotra.buildcraftutils.pipe.PipeIconProvider;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;

public class PipeFluidsIndustrial extends PipeBase<PipeTransportFluids> {
    public PipeFluidsIndustrial(PipeTransportFluids transport, Item item) {super(transport, item);}
    @Override
    public int getIconIndex(ForgeDirection direction) {
        // Ignores the direction and picks the ICON constant named like the runtime subclass; a
        // subclass without a matching constant makes valueOf throw IllegalArgumentException.
        return PipeIconProvider.ICON.valueOf(getClass().getSimpleName()).ordinal();
    }
}
