// Stand-in for BuildCraft 6's PipeTransportFluids: six side sections and a centre; fluid moves in, through the centre and out.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import buildcraft.api.transport.IPipeTile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

@SuppressWarnings("rawtypes")
public class PipeTransportFluids extends PipeTransport implements IFluidHandler {
    /**
     * Every section holds a quarter bucket whatever the pipe class, and this map is never read
     * here; BuildCraft sets a fluid pipe's flow rate and section size from it by pipe class.
     */
    public static final Map<Class<? extends Pipe>, Integer> fluidCapacities = new HashMap<Class<? extends Pipe>, Integer>();

    /** Most mB that moves between two sections in a tick. */
    public int flowRate = 10;
    /** Ticks a side that fluid came in by stays an input, not an output. */
    public int travelDelay = 12;
    /** One section per side, by ordinal, and the centre last (UNKNOWN's ordinal). */
    public final PipeSection[] internalTanks = new PipeSection[7];
    private final int[] inputTicks = new int[6];

    public static class PipeSection extends FluidTank {
        public PipeSection(int capacity) {
            super(capacity);
        }
    }

    public PipeTransportFluids() {
        for (int i = 0; i < internalTanks.length; i++) internalTanks[i] = new PipeSection(FluidContainerRegistry.BUCKET_VOLUME / 4);
    }

    @Override
    public IPipeTile.PipeType getPipeType() {
        return IPipeTile.PipeType.FLUID;
    }

    @Override
    public boolean canPipeConnect(TileEntity tile, ForgeDirection side) {
        return tile instanceof TileGenericPipe ? isPipeOfType(tile) : tile instanceof IFluidHandler;
    }

    /** Each tick: output sides hand fluid on, the centre fills the open outputs, then the inputs fill the centre. */
    @Override
    public void updateEntity() {
        if (container.getWorld().field_72995_K) return;
        PipeSection centre = internalTanks[ForgeDirection.UNKNOWN.ordinal()];
        List<ForgeDirection> outputs = new ArrayList<ForgeDirection>();
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            if (inputTicks[side.ordinal()] > 0 || !container.isPipeConnected(side)) continue;
            PipeSection section = internalTanks[side.ordinal()];
            TileEntity tile = container.getTile(side);
            if (section.getFluid() != null && tile instanceof IFluidHandler) {
                section.drain(((IFluidHandler) tile).fill(side.getOpposite(), section.getFluid().copy(), true), true);
            }
            if (container.pipe.outputOpen(side)) outputs.add(side);
        }
        for (int i = 0; i < outputs.size(); i++) {
            move(centre, internalTanks[outputs.get(i).ordinal()], Math.min(flowRate, centre.getFluidAmount() / (outputs.size() - i) + 1));
        }
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            if (inputTicks[side.ordinal()] > 0) {
                inputTicks[side.ordinal()]--;
                move(internalTanks[side.ordinal()], centre, flowRate);
            }
        }
    }

    private static void move(FluidTank from, FluidTank to, int most) {
        FluidStack available = from.drain(most, false);
        if (available != null) from.drain(to.fill(available, true), true);
    }

    private PipeSection section(ForgeDirection side) {
        return internalTanks[side.ordinal()];
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        int filled = section(from).fill(resource, doFill);
        if (doFill && filled > 0 && from != ForgeDirection.UNKNOWN) inputTicks[from.ordinal()] = travelDelay;
        return filled;
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        // Both drains here give fluid from any section, unlike BuildCraft, whose fluid pipes
        // refuse every drain and answer canDrain with false.
        return resource != null && resource.isFluidEqual(section(from).getFluid()) ? section(from).drain(resource.amount, doDrain) : null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        return section(from).drain(maxDrain, doDrain);
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        return true;
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return true;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        return new FluidTankInfo[] { section(from).getInfo() };
    }
}
