/*
 * Pulls items or fluid from a neighbouring block into the pipe's transport and pays for it with
 * RF. RF arrives through receiveEnergy, capped at MAX_ENERGY, and extractEnergy never gives any
 * back. Each update, updateEntity re-picks the source with switchSource when isSource rejects the
 * current one. If a source exists and energy is positive, it then hands off to extractItems or
 * extractFluid according to the transport type, and both of these debit energy. The source side
 * and the energy count are saved to and restored from NBT.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cofh.api.energy.IEnergyHandler;

import welrotra.buildcraftutils.util.BlockUtils;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Extracting pipe. Given RF, each tick it pulls from the inventory or tank on its source side into
 * its transport, spending the energy in proportion: items one stack at a time, fluid up to its flow
 * rate.
 */
public class PipeWood<T extends PipeTransport> extends PipeBase<T> implements IEnergyHandler {
    public static final int MAX_ENERGY = 1500;
    public static final int ENERGY_PER_ITEM = 10;
    /**
     * mB of fluid pulled per RF.
     */
    public static final int FLUID_PER_ENERGY = 10;

    protected int solidIconIndex;
    protected int standardIconIndex;
    private ForgeDirection source = ForgeDirection.UNKNOWN;
    private int energy;

    public PipeWood(T transport, Item item) {
        super(transport, item);
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {
        // Without the UNKNOWN check, a pipe with no source would draw its centre solid.
        // ClientLookTest expects the centre to stay standard.
        return direction != ForgeDirection.UNKNOWN && direction == source ? solidIconIndex : standardIconIndex;
    }

    public ForgeDirection getSource() {
        return source;
    }

    @Override
    public void updateEntity() {
        super.updateEntity();
        // Stops here when the world's field_72995_K flag is set, so source switching and
        // extraction happen only when that flag is clear.
        if (container.getWorld().field_72995_K) {
            return;
        }

        // The source moves on when its neighbour has gone.
        if (!isSource(source)) {
            switchSource();
        }

        // A source other than UNKNOWN has just passed isSource, either kept or chosen by
        // switchSource. That is why the casts below match the transport: an item pipe's source
        // holds an IInventory, and otherwise it holds an IFluidHandler. A transport that is
        // neither kind reaches neither branch.
        if (source != ForgeDirection.UNKNOWN && energy > 0) {
            TileEntity tile = container.getTile(source);
            if (transport instanceof PipeTransportItems) {
                extractItems((IInventory) tile);
            } else if (transport instanceof PipeTransportFluids) {
                extractFluid((IFluidHandler) tile);
            }
        }
    }

    /**
     * A source is a connected side holding an inventory (item pipe) or a tank (fluid pipe), and no
     * pipe.
     */
    private boolean isSource(ForgeDirection side) {
        // UNKNOWN and unconnected sides fail before getTile is asked. A missing tile fails the
        // instanceof tests below.
        if (side == ForgeDirection.UNKNOWN || !container.isPipeConnected(side)) {
            return false;
        }
        TileEntity tile = container.getTile(side);
        // A neighbouring pipe is never a source, whatever interfaces its tile has.
        if (tile instanceof TileGenericPipe) {
            return false;
        }
        return transport instanceof PipeTransportItems ? tile instanceof IInventory : tile instanceof IFluidHandler;
    }

    /**
     * Takes the next source side after the current one, in direction order.
     */
    public void switchSource() {
        for (int i = 1; i <= 6; i++) {
            // Same walk as PipeIron.switchOutput: from UNKNOWN it tries DOWN through EAST in
            // order, and from DOWN it tries the current side last.
            ForgeDirection side = ForgeDirection.getOrientation((source.ordinal() + i) % 7 % 6);
            if (isSource(side)) {
                source = side;
                return;
            }
        }
        source = ForgeDirection.UNKNOWN;
    }

    private void extractItems(IInventory inventory) {
        // The face is the neighbour's side that touches this pipe. A WEST source gives EAST,
        // ordinal 5.
        int face = source.getOpposite().ordinal();
        int[] slots = inventory instanceof ISidedInventory ? ((ISidedInventory) inventory).func_94128_d(face) : null;
        // A sided inventory offers only the slots it lists for that face. Any other inventory
        // offers every slot from 0 to its size minus one.
        int count = slots != null ? slots.length : inventory.func_70302_i_();
        for (int i = 0; i < count; i++) {
            int slot = slots != null ? slots[i] : i;
            ItemStack stack = inventory.func_70301_a(slot);
            // Skips empty slots, and for a sided inventory skips slots it refuses to release
            // through this face.
            if (stack == null || (slots != null && !((ISidedInventory) inventory).func_102008_b(slot, stack, face))) {
                continue;
            }
            // Each item costs 10 RF. With energy 35 and a stack of 64, amount is min(64, 3) = 3.
            // With energy 9 it is 0, and the method returns, because every later slot would also
            // get 0.
            int amount = Math.min(stack.field_77994_a, energy / ENERGY_PER_ITEM);
            if (amount <= 0) {
                return;
            }
            ItemStack taken = inventory.func_70298_a(slot, amount);
            // Charges for the count actually removed, which can be less than amount if the
            // inventory hands back fewer.
            energy -= taken.field_77994_a * ENERGY_PER_ITEM;
            // The item enters from the source side, travelling away from it.
            TravelingItem item = BlockUtils.Create(container.field_145851_c, container.field_145848_d + BlockUtils.pipeFloor(), container.field_145849_e, taken, source.getOpposite());
            ((PipeTransportItems) transport).injectItem(item, source.getOpposite());
            // At most one stack moves per update, from the first slot that yields anything.
            return;
        }
    }

    private void extractFluid(IFluidHandler tank) {
        PipeTransportFluids fluids = (PipeTransportFluids) transport;
        // Only a simulated drain, capped by both flow rate and energy. For example, energy 5
        // allows at most 5 * 10 = 50 mB.
        FluidStack available = tank.drain(source.getOpposite(), Math.min(fluids.flowRate, energy * FLUID_PER_ENERGY), false);
        if (available == null || available.amount <= 0) {
            return;
        }
        // The tank is drained only by what the transport really took, so fluid the pipe refuses
        // stays in the tank.
        int filled = fluids.fill(source, available, true);
        if (filled > 0) {
            tank.drain(source.getOpposite(), filled, true);
            // filled is at most energy * 10 and energy is at least 1 here, so the charge never
            // exceeds energy and energy never goes negative. For example, 45 mB costs 4 RF and 5
            // mB costs the minimum of 1 RF.
            energy -= Math.max(1, filled / FLUID_PER_ENERGY);
        }
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return true;
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        // Takes only the room left below MAX_ENERGY. With energy 1400 and an offer of 500, it
        // accepts 100. The max with 0 keeps the answer non-negative if energy already exceeds the
        // cap.
        int received = Math.max(0, Math.min(maxReceive, MAX_ENERGY - energy));
        if (!simulate) {
            energy += received;
        }
        return received;
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        return 0;
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return energy;
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return MAX_ENERGY;
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.func_74774_a("source", (byte) source.ordinal());
        tag.func_74768_a("energy", energy);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        // Reading the byte back through getOrientation restores the side saved above.
        source = ForgeDirection.getOrientation(tag.func_74771_c("source"));
        energy = tag.func_74762_e("energy");
    }
}
