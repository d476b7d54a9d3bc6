// Stand-in for BuildCraft 6's TileGenericPipe: hosts a pipe, decides its connections, and hands fluid and RF to it.
package buildcraft.transport;

import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Each tick only runs the pipe's update, while BuildCraft's tile also recomputes connections after
 * neighbour changes and sends render state to clients.
 */
public class TileGenericPipe extends TileEntity implements IPipeTile, IFluidHandler, IEnergyHandler {
    public Pipe<?> pipe;

    public void initialize(Pipe<?> pipe) {
        this.pipe = pipe;
        pipe.container = this;
        pipe.transport.container = this;
    }

    public World getWorld() {
        return field_145850_b;
    }

    /**
     * Looks the neighbour up in the world on each call, while BuildCraft reads it from a per-side
     * tile cache.
     */
    public TileEntity getTile(ForgeDirection side) {
        return field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
    }

    /** Connected when the neighbour's IPipeConnection says so, or else when both pipes (or this pipe and the tile) agree. */
    public boolean isPipeConnected(ForgeDirection with) {
        // Works the answer out on each call, while BuildCraft returns the result cached at its
        // last connection recomputation.
        TileEntity tile = pipe == null || with == ForgeDirection.UNKNOWN ? null : getTile(with);
        if (tile == null) return false;
        if (tile instanceof IPipeConnection) {
            IPipeConnection.ConnectOverride override = ((IPipeConnection) tile).overridePipeConnection(getPipeType(), with.getOpposite());
            if (override != IPipeConnection.ConnectOverride.DEFAULT) return override == IPipeConnection.ConnectOverride.CONNECT;
        }
        if (tile instanceof TileGenericPipe) {
            Pipe<?> other = ((TileGenericPipe) tile).pipe;
            if (other == null || !other.canPipeConnect(this, with.getOpposite())) return false;
        }
        return pipe.canPipeConnect(tile, with);
    }

    @Override
    public void func_145845_h() {
        if (pipe != null) pipe.updateEntity();
    }

    @Override
    public PipeType getPipeType() {
        return pipe.transport.getPipeType();
    }

    @Override
    public int injectItem(ItemStack stack, boolean doAdd, ForgeDirection from) {
        if (!(pipe.transport instanceof PipeTransportItems) || !isPipeConnected(from)) return 0;
        if (doAdd) {
            TravelingItem item = TravelingItem.make(field_145851_c + 0.5D, field_145848_d + 0.25D, field_145849_e + 0.5D, stack.func_77946_l());
            ((PipeTransportItems) pipe.transport).injectItem(item, from.getOpposite());
        }
        return stack.field_77994_a;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("pipeId", Item.func_150891_b(pipe.item));
        pipe.writeToNBT(tag);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        initialize(BlockGenericPipe.createPipe(Item.func_150899_d(tag.func_74762_e("pipeId"))));
        pipe.readFromNBT(tag);
    }

    private IFluidHandler fluids() {
        return pipe != null && pipe.transport instanceof IFluidHandler ? (IFluidHandler) pipe.transport : null;
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        return fluids() == null ? 0 : fluids().fill(from, resource, doFill);
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        return fluids() == null ? null : fluids().drain(from, resource, doDrain);
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        return fluids() == null ? null : fluids().drain(from, maxDrain, doDrain);
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        return fluids() != null && fluids().canFill(from, fluid);
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        return fluids() != null && fluids().canDrain(from, fluid);
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        return fluids() == null ? null : fluids().getTankInfo(from);
    }

    /** RF goes to the pipe itself when it handles energy (wooden pipes), else to a power transport. */
    private IEnergyHandler energy() {
        if (pipe instanceof IEnergyHandler) return (IEnergyHandler) pipe;
        return pipe != null && pipe.transport instanceof IEnergyHandler ? (IEnergyHandler) pipe.transport : null;
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return energy() != null && energy().canConnectEnergy(from);
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        return energy() == null ? 0 : energy().receiveEnergy(from, maxReceive, simulate);
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        return energy() == null ? 0 : energy().extractEnergy(from, maxExtract, simulate);
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return energy() == null ? 0 : energy().getEnergyStored(from);
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return energy() == null ? 0 : energy().getMaxEnergyStored(from);
    }
}
