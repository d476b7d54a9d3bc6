/*
 * Fluid pipe built on PipeWood over a new PipeTransportFluids, which differs from its base only in
 * travel delay and icons.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import welrotra.buildcraftutils.pipe.PipeIconProvider;
import welrotra.buildcraftutils.pipe.PipeWood;

import net.minecraft.item.Item;

public class PipeFluidsGoldWood extends PipeWood<PipeTransportFluids> {
    public PipeFluidsGoldWood(Item item) {
        super(new PipeTransportFluids(), item);
        // Set after the super call, once the transport exists; the industrial iron fluid pipe sets
        // 4 instead.
        transport.travelDelay = 1;
        // This is the same solid icon constant that the gold-wood item pipe uses.
        solidIconIndex = PipeIconProvider.ICON.PipeGoldWoodSolid.ordinal();
        standardIconIndex = PipeIconProvider.ICON.PipeFluidsGoldWood.ordinal();
    }
}
