// Stand-in for BuildCraft 6's IEngine: an engine that other engines may feed.
package buildcraft.api.power;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEngine {
    boolean canReceiveFromEngine(ForgeDirection side);

    int receiveEnergyFromEngine(ForgeDirection side, int energy, boolean simulate);
}
