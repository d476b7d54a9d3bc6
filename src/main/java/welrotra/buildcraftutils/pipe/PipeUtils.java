/*
 * Small helpers for reading a fluid pipe's internal tank on one side and listing the sides a pipe
 * is connected on.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.TileGenericPipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.util.ForgeDirection;

public class PipeUtils {

    public static PipeTransportFluids.PipeSection getTankFromSide(PipeTransportFluids transport, ForgeDirection side) {
        return transport.internalTanks[side.ordinal()];
    }

    public List<ForgeDirection> getDestinations(TileGenericPipe container) {
        List<ForgeDirection> destinations = new ArrayList<>();

        // Only the six valid directions are checked, so UNKNOWN is never returned; the list
        // follows VALID_DIRECTIONS order.
        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
            if (container.isPipeConnected(dir))
                destinations.add(dir);
        }

        return destinations;
    }
}
