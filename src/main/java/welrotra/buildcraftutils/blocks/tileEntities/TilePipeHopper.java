/*
 * Empties all nine of its slots into the item pipe on the block's facing side. Each server tick it
 * re-reads the facing when block metadata changes or outputSide is still UNKNOWN. If the adjacent
 * tile is an item pipe, it then hands every non-empty stack to BlockUtils.insertToPipe and clears
 * that slot. Automation can insert into and extract from any slot through every side except the
 * output side.
 */
package welrotra.buildcraftutils.blocks.tileEntities;

import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import java.util.List;

import welrotra.buildcraftutils.inventory.Inventory;
import welrotra.buildcraftutils.util.BlockUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TilePipeHopper extends TileBase implements ISidedInventory, IPipeConnection {

    public Inventory inventory;
    /**
     * Stays UNKNOWN until setBlockDirection copies the facing. It is where items leave, and the
     * one side closed to automation.
     */
    ForgeDirection outputSide;

    public TilePipeHopper() {
        this.inventory = new Inventory("Pipe Hopper", 9, 64, this);

        this.outputSide = ForgeDirection.UNKNOWN;
    }

    /**
     * Caching metadata stops the tick's change test from firing again, and the direction is then
     * sent to clients.
     */
    private void setBlockDirection() {
        this.metadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        this.outputSide = this.getFacingDirection();

        this.sendUpdatePacket();
    }

    @Override
    public void func_145845_h() {
        // The transfer runs only on the server.
        if (field_145850_b.field_72995_K) {
            return;
        }

        // The facing is re-read after a rotation, or on the first tick while outputSide is still
        // UNKNOWN.
        if(metadata != field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) || this.outputSide == ForgeDirection.UNKNOWN) {
            setBlockDirection();
        }

        TileEntity adjTile = BlockUtils.getAdjacentTile(field_145851_c, field_145848_d, field_145849_e, field_145850_b, this.outputSide);

        // Without an item pipe on the output side, the slots stay untouched.
        if(adjTile instanceof IPipeTile && BlockUtils.getPipeType((IPipeTile) adjTile) == IPipeTile.PipeType.ITEM) {
            for(int i = 0; i < inventory.func_70302_i_(); i++) {
                ItemStack stack = inventory.func_70301_a(i);
                if(stack != null) {
                    BlockUtils.insertToPipe(field_145850_b, field_145851_c, field_145848_d, field_145849_e, this.outputSide, stack);
                    // Removes the stack's full size, so each slot is emptied in the same tick it
                    // is handed to the pipe.
                    func_70298_a(i, stack.field_77994_a);
                }
            }
        }
        super.func_145845_h();
    }

    @Override
    public List<ItemStack> getDrops() {
        List<ItemStack> drops = super.getDrops();
        // All nine slots drop, unlike the color sorter, which drops only its input slot.
        for (int i = 0; i < this.inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i) != null) drops.add(inventory.func_70301_a(i));
        }
        return drops;
    }

    @Override
    public int func_70302_i_() {
        return this.inventory.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.inventory.func_70301_a(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return this.inventory.func_70298_a(slot, amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return this.inventory.func_70304_b(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.inventory.func_70299_a(slot, stack);
    }

    @Override
    public String func_145825_b() {
        return this.inventory.func_145825_b();
    }

    @Override
    public boolean func_145818_k_() {
        return this.inventory.func_145818_k_();
    }

    @Override
    public int func_70297_j_() {
        return this.inventory.func_70297_j_();
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack item, int side) {
        // Any side except outputSide accepts any non-null item into any slot.
        if (side == this.outputSide.ordinal() || item == null) return false;
        return true;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack item, int side) {
        // Extraction follows the same rule, so items can be pulled through every side except the
        // output.
        if (side == this.outputSide.ordinal() || item == null) return false;
        return true;
    }

    @Override
    public int[] func_94128_d(int side) {
        if(side == this.outputSide.ordinal()) return new int[0];
        // All nine slots are reachable from each side other than the output.
        return new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8};
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Every item fits every slot; side limits come only from the sided checks.
        return true;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.inventory.readNBT(tag);
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        this.inventory.writeNBT(tag);
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The tile must still be at its position, and the player within squared distance 64 of the
        // block centre.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e((double) field_145851_c + 0.5D, (double) field_145848_d + 0.5D, (double) field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection side) {
        // The facing is refreshed first. After that, any item pipe connects on any side, including
        // the output.
        setBlockDirection();
        return type == IPipeTile.PipeType.ITEM ? ConnectOverride.CONNECT : ConnectOverride.DISCONNECT;
    }
}
