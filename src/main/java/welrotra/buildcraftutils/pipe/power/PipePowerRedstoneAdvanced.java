/*
 * Power variant of PipeRedstoneAdvanced; the one-line class only supplies the base with a new
 * power transport.
 */
package welrotra.buildcraftutils.pipe.power;

import buildcraft.transport.PipeTransportPower;

import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;

import net.minecraft.item.Item;

public class PipePowerRedstoneAdvanced extends PipeRedstoneAdvanced<PipeTransportPower> { public PipePowerRedstoneAdvanced(Item item) {super(new PipeTransportPower(), item);}}
