// Stand-in for BuildCraft 6's PipeTransportItems: items move from the entry face to the centre, pick an exit, and pass on.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.List;

import buildcraft.api.transport.IPipeTile;
import buildcraft.transport.pipes.events.PipeEventItem;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class PipeTransportItems extends PipeTransport {
    public final List<TravelingItem> items = new ArrayList<TravelingItem>();
    public boolean allowBouncing = false;

    @Override
    public IPipeTile.PipeType getPipeType() {
        return IPipeTile.PipeType.ITEM;
    }

    /** Items connect to item pipes and to inventories that open a slot on that face. */
    @Override
    public boolean canPipeConnect(TileEntity tile, ForgeDirection side) {
        if (tile instanceof TileGenericPipe) return isPipeOfType(tile);
        if (tile instanceof ISidedInventory) return ((ISidedInventory) tile).func_94128_d(side.getOpposite().ordinal()).length > 0;
        return tile instanceof IInventory && ((IInventory) tile).func_70302_i_() > 0;
    }

    /** The item enters travelling in inputOrientation; its speed is set by the pipe, or it slows towards the normal speed. */
    public void injectItem(TravelingItem item, ForgeDirection inputOrientation) {
        item.input = inputOrientation;
        item.output = ForgeDirection.UNKNOWN;
        item.progress = 0;
        PipeEventItem.AdjustSpeed event = new PipeEventItem.AdjustSpeed(item);
        container.pipe.handlePipeEvent(event);
        if (!event.handled) item.setSpeed(Math.max(TravelingItem.NORMAL_SPEED, item.getSpeed() - TravelingItem.NORMAL_SPEED / 4));
        // Items are added with no limit here; BuildCraft merges like stacks and breaks a pipe that
        // holds more stacks than its set maximum.
        items.add(item);
    }

    public int getNumberOfItems() {
        int count = 0;
        for (TravelingItem item : items) count += item.getItemStack().field_77994_a;
        return count;
    }

    public int getNumberOfStacks() {
        return items.size();
    }

    @Override
    public ArrayList<ItemStack> dropContents() {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        for (TravelingItem item : items) drops.add(item.getItemStack());
        items.clear();
        return drops;
    }

    @Override
    public void updateEntity() {
        if (container.getWorld().field_72995_K) return;
        for (TravelingItem item : new ArrayList<TravelingItem>(items)) {
            item.progress += item.getSpeed();
            if (item.output == ForgeDirection.UNKNOWN && item.progress >= 0.5F) {
                item.output = findDestination(item);
                if (item.output == ForgeDirection.UNKNOWN) {
                    items.remove(item);
                    drop(item);
                    continue;
                }
            }
            if (item.progress >= 1F) {
                items.remove(item);
                passOn(item);
            }
        }
    }

    /** The connected sides but the one it came from; the pipe's FindDest handlers may change them; bouncing sends it back when none is left. */
    private ForgeDirection findDestination(TravelingItem item) {
        ForgeDirection from = item.input.getOpposite();
        List<ForgeDirection> destinations = new ArrayList<ForgeDirection>();
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            // Any connected side counts here; BuildCraft keeps only the sides whose pipe or
            // inventory can take the item.
            if (side != from && container.isPipeConnected(side)) destinations.add(side);
        }
        container.pipe.handlePipeEvent(new PipeEventItem.FindDest(item, destinations));
        if (destinations.isEmpty() && allowBouncing && container.isPipeConnected(from)) destinations.add(from);
        if (destinations.isEmpty()) return ForgeDirection.UNKNOWN;
        return destinations.get(container.getWorld().field_73012_v.nextInt(destinations.size()));
    }

    private void passOn(TravelingItem item) {
        TileEntity tile = container.getTile(item.output);
        if (isPipeOfType(tile)) {
            ((PipeTransportItems) ((TileGenericPipe) tile).pipe.transport).injectItem(item, item.output);
        } else if (tile instanceof IInventory) {
            ItemStack left = insert((IInventory) tile, item.getItemStack(), item.output.getOpposite().ordinal());
            if (left != null) {
                item.setItemStack(left);
                injectItem(item, item.output.getOpposite());
            }
        } else {
            drop(item);
        }
    }

    private void drop(TravelingItem item) {
        World world = container.getWorld();
        world.func_72838_d(new EntityItem(world, container.field_145851_c + 0.5D, container.field_145848_d + 0.5D, container.field_145849_e + 0.5D, item.getItemStack()));
    }

    /** Puts the stack into the slots the face opens, matching stacks first; returns what is left, or null. */
    private static ItemStack insert(IInventory inventory, ItemStack stack, int side) {
        int[] slots;
        if (inventory instanceof ISidedInventory) {
            slots = ((ISidedInventory) inventory).func_94128_d(side);
        } else {
            slots = new int[inventory.func_70302_i_()];
            for (int i = 0; i < slots.length; i++) slots[i] = i;
        }
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int slot : slots) {
                if (inventory instanceof ISidedInventory && !((ISidedInventory) inventory).func_102007_a(slot, stack, side)) continue;
                if (!inventory.func_94041_b(slot, stack)) continue;
                ItemStack inSlot = inventory.func_70301_a(slot);
                int limit = Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                if (pass == 0 && inSlot != null && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack)) {
                    int moved = Math.min(stack.field_77994_a, limit - inSlot.field_77994_a);
                    if (moved <= 0) continue;
                    inSlot.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                } else if (pass == 1 && inSlot == null) {
                    inventory.func_70299_a(slot, stack.func_77979_a(Math.min(stack.field_77994_a, limit)));
                } else {
                    continue;
                }
                inventory.func_70296_d();
                if (stack.field_77994_a == 0) break;
            }
        }
        return stack.field_77994_a > 0 ? stack : null;
    }
}
