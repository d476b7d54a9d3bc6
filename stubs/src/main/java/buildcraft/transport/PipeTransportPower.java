// Stand-in for BuildCraft 6's PipeTransportPower: RF received in a tick is passed on to the other connected sides the next.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import buildcraft.api.power.IEngine;
import buildcraft.api.transport.IPipeTile;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

@SuppressWarnings("rawtypes")
public class PipeTransportPower extends PipeTransport implements IEnergyHandler {
    /**
     * Never read in this stub, so every power pipe keeps the same maxPower; BuildCraft sets
     * maxPower from this map by pipe class.
     */
    public static final Map<Class<? extends Pipe>, Integer> powerCapacities = new HashMap<Class<? extends Pipe>, Integer>();

    /** Most RF the pipe holds at once. */
    public int maxPower = 80;
    private int buffer;
    private int carried;
    private int transferred;
    private final boolean[] sources = new boolean[6];

    @Override
    public IPipeTile.PipeType getPipeType() {
        return IPipeTile.PipeType.POWER;
    }

    @Override
    public boolean canPipeConnect(TileEntity tile, ForgeDirection side) {
        if (tile instanceof TileGenericPipe) return isPipeOfType(tile);
        return tile instanceof IEngine || tile instanceof IEnergyConnection && ((IEnergyConnection) tile).canConnectEnergy(side.getOpposite());
    }

    @Override
    public void updateEntity() {
        if (container.getWorld().field_72995_K) return;
        carried = buffer;
        transferred = 0;
        List<ForgeDirection> outputs = new ArrayList<ForgeDirection>();
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity tile = container.getTile(side);
            if (!sources[side.ordinal()] && container.isPipeConnected(side) && tile instanceof IEnergyReceiver
                    && ((IEnergyReceiver) tile).canConnectEnergy(side.getOpposite())) outputs.add(side);
        }
        for (int i = 0; i < outputs.size(); i++) {
            ForgeDirection side = outputs.get(i);
            int sent = ((IEnergyReceiver) container.getTile(side)).receiveEnergy(side.getOpposite(), buffer / (outputs.size() - i), false);
            buffer -= sent;
            transferred += sent;
        }
        Arrays.fill(sources, false);
    }

    /** RF carried in the last tick. */
    public int getCurrentPowerAmount() {
        return carried;
    }

    /** RF passed on in the last tick. */
    public int getCurrentPowerTransferRate() {
        return transferred;
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return true;
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        int received = Math.max(0, Math.min(maxReceive, maxPower - buffer));
        if (!simulate && received > 0) {
            buffer += received;
            if (from != ForgeDirection.UNKNOWN) sources[from.ordinal()] = true;
        }
        return received;
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        return 0;
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return buffer;
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return maxPower;
    }
}
