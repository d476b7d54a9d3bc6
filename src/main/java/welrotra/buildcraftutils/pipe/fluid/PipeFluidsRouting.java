/*
 * Fluid routing pipe that lets callers ask which sides are connected and what fluid each side
 * holds. getDestinations scans the six valid directions through the container. The two tank
 * accessors both read the shared fluid transport: one goes through its tank-info lookup, and the
 * other indexes its internal sections directly.
 */
package welrotra.buildcraftutils.pipe.fluid;

import buildcraft.transport.PipeTransportFluids;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.pipe.PipeRouting;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;

/**
 * Routing Pipe (FLUID)
 *
 * Gives access to the connected sides and the fluid tank of each side.
 */
public class PipeFluidsRouting extends PipeRouting<PipeTransportFluids> {
    public PipeFluidsRouting(Item item) {
        super(new PipeTransportFluids(), item);
    }

    public List<ForgeDirection> getDestinations() {
        List<ForgeDirection> destinations = new ArrayList<>();
        for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
            if (container.isPipeConnected(dir))
                destinations.add(dir);
        }
        return destinations;
    }

    public FluidStack getFluidInTankFromSide(ForgeDirection side) {
        FluidTankInfo[] tanks = transport.getTankInfo(side);
        // Only the first tank entry is read, and a null array, entry or fluid each yields null.
        if(tanks != null && tanks[0] != null && tanks[0].fluid != null)
            return tanks[0].fluid;
        return null;
    }

    public PipeTransportFluids.PipeSection getTankFromSide(ForgeDirection side) {
        // Indexed by the side's ordinal into the transport's internal sections.
        return transport.internalTanks[side.ordinal()];
    }

    @Override
    public void updateEntity() {
        super.updateEntity();
    }
}
