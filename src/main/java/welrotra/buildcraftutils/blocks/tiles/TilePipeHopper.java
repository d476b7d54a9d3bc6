/*
 * Pushes the contents of a nine-slot inventory into an item pipe on its facing side. Each
 * server-side call of func_145845_h refreshes outputSide from the facing when the metadata has
 * changed or no side is set yet. It then offers every non-empty slot to the adjacent item pipe and
 * removes however many items the pipe accepted. Automation may insert into and extract from all
 * nine slots through any side except the output side, while item pipes may connect on any side.
 */
package welrotra.buildcraftutils.blocks.tiles;

import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import java.util.List;

import welrotra.buildcraftutils.inventory.Inventory;
import welrotra.buildcraftutils.mod.ModBlocks;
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
     * UNKNOWN until setBlockDirection copies the facing into it.
     */
    ForgeDirection outputSide;

    public TilePipeHopper() {
        this.inventory = new Inventory(ModBlocks.ModBlock.PipeHopper.getLocalisedName(), 9, 64, this);
        this.outputSide = ForgeDirection.UNKNOWN;
    }

    private void setBlockDirection() {
        this.metadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        this.outputSide = this.getFacingDirection();

        // This also runs on every overridePipeConnection call, so each connection query sends a
        // packet to all players.
        this.sendUpdatePacket(32);
    }

    @Override
    public void func_145845_h() {
        // On the side where field_72995_K is true this returns before super, so TileBase's
        // initialize only runs on the other side.
        if(this.field_145850_b.field_72995_K) return;

        if(this.metadata != this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e)
            || this.outputSide == ForgeDirection.UNKNOWN) {
            this.setBlockDirection();
        }

        TileEntity adjTile = BlockUtils.getAdjacentTile(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b, this.outputSide);

        if(adjTile instanceof IPipeTile) {
            IPipeTile pipe = (IPipeTile)adjTile;

            if(BlockUtils.getPipeType(pipe) == IPipeTile.PipeType.ITEM) {

                for(int i = 0; i < this.inventory.func_70302_i_(); i++) {
                    ItemStack stack = this.inventory.func_70301_a(i);

                    if(stack != null) {
                        // The direction passed is the pipe's side that faces this block. With true
                        // the pipe performs the insert and returns the count it took, which is
                        // then removed from the slot, so offering 64 with 20 accepted leaves 44.
                        this.func_70298_a(i, pipe.injectItem(stack, true, this.outputSide.getOpposite()));
                    }
                }

            }

        }

        super.func_145845_h();
    }

    @Override
    public List<ItemStack> getDrops() {

        List<ItemStack> drops = super.getDrops();

        // Every non-empty slot is dropped.
        for(int i = 0; i < this.inventory.func_70302_i_(); i++) {
            if(this.inventory.func_70301_a(i) != null)
                drops.add(this.inventory.func_70301_a(i));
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

    // Used when closing inventory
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
    public int[] func_94128_d(int side) {
        // Non-output sides see all nine slots; the output side sees none.
        if(side != this.outputSide.ordinal()) {
            //Allow all slots for in/out
            return new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8};
        }

        return new int[] {};
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Any item is allowed in any slot.
        return true;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack item, int side) {
        // Insertion uses the same rule as extraction below: any non-output side with a non-null
        // item.
        if(side != this.outputSide.ordinal() && item != null) {
            return true;
        }

        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack item, int side) {
        if(side != this.outputSide.ordinal() && item != null) {
            return true;
        }

        return false;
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
    public ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection side) {
        // Refreshes the sides first; the answer checks only the pipe type, so item pipes attach on
        // every side.
        this.setBlockDirection();

        return type == IPipeTile.PipeType.ITEM ? IPipeConnection.ConnectOverride.CONNECT : IPipeConnection.ConnectOverride.DISCONNECT;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this tile still occupies its position and func_70092_e to the block
        // centre is at most 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }
}
