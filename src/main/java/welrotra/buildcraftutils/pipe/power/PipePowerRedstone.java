/*
 * Power variant of PipeRedstone; its only code gives the base a new power transport.
 */
package welrotra.buildcraftutils.pipe.power;

import buildcraft.transport.PipeTransportPower;

import welrotra.buildcraftutils.pipe.PipeRedstone;

import net.minecraft.item.Item;

public class PipePowerRedstone extends PipeRedstone<PipeTransportPower> {
    public PipePowerRedstone(Item item) {super(new PipeTransportPower(), item);}
}
