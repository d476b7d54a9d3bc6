// Stand-in for the CoFH energy API (RF): a block that energy connects to on a side.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
    boolean canConnectEnergy(ForgeDirection from);
}
