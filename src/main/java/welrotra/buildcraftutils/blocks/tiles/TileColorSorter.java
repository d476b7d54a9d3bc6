/*
 * Sorts items from a 41-slot inventory into an adjacent item pipe, tagging each injected item with
 * a pipe color. Slots 0–39 act as filters, and slot 40 is the single working slot that pipes may
 * fill, only from the side opposite the facing. Each server-side call of func_145845_h re-derives
 * the input and output sides when the block metadata has changed. It then copies the working slot
 * into a TravelingItem, one item or the whole stack depending on outputMode. The item is colored
 * by the row of a matching filter slot or by the default entry, injected into the pipe, and the
 * same count is removed from the slot. Filter colors and the mode are set through receiveEvent and
 * are saved along with the inventory.
 */
package welrotra.buildcraftutils.blocks.tiles;

import buildcraft.api.core.EnumColor;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import java.util.Arrays;
import java.util.List;

import welrotra.buildcraftutils.client.gui.GuiEvent;
import welrotra.buildcraftutils.inventory.Inventory;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.util.BlockUtils;
import welrotra.buildcraftutils.util.Colors;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileColorSorter extends TileBase implements ISidedInventory, IPipeConnection, GuiEvent {

    public Inventory inventory;
    /**
     * Entries 0–7 color the eight filter rows, and entry 8 is the fallback for items that match no
     * filter; all nine start at 16.
     */
    private int[] slotColors = new int[9];
    /**
     * Fixed at 40, the last slot, which the filter loop stops short of.
     */
    public int itemSlot;
    public OutputMode outputMode;

    public TileColorSorter() {
        this.inventory = new Inventory(ModBlocks.ModBlock.ColorSorter.getLocalisedName(), 41, 64, this);
        Arrays.fill(this.slotColors, 16);
        this.itemSlot = 40;
        this.outputMode = OutputMode.Single;
        this.inputSide = ForgeDirection.UNKNOWN;
        this.outputSide = ForgeDirection.UNKNOWN;
    }

    /**
     * Both stay UNKNOWN until setBlockDirection runs; outputSide is the facing and inputSide is
     * its opposite.
     */
    ForgeDirection inputSide, outputSide;

    private void setBlockDirection() {
        this.metadata = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        this.outputSide = this.getFacingDirection();
        this.inputSide = this.outputSide.getOpposite();

        // This also runs on every overridePipeConnection call, so each connection query sends a
        // packet to all players.
        this.sendUpdatePacket(31);
    }

    @Override
    public void func_145845_h() {
        // On the side where field_72995_K is true this returns before super, so TileBase's
        // initialize only runs on the other side.
        if(this.field_145850_b.field_72995_K) return;

        // Sides are recomputed when the cached metadata is stale or none has been set yet, as
        // right after construction.
        if(this.metadata != this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e)
            || this.outputSide == ForgeDirection.UNKNOWN) {
            this.setBlockDirection();
        }

        TileEntity adjTile = BlockUtils.getAdjacentTile(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b, this.outputSide);

        if(adjTile instanceof IPipeTile) {
            IPipeTile pipe = (IPipeTile)adjTile;
            if(BlockUtils.getPipeType(pipe) == IPipeTile.PipeType.ITEM) {
                PipeTransportItems pipeTile = (PipeTransportItems) ((TileGenericPipe) pipe).pipe.transport;

                if(this.inventory.func_70301_a(this.itemSlot) != null) {
                    ItemStack slotItem = this.inventory.func_70301_a(this.itemSlot).func_77946_l();
                    Colors color = null;

                    // Single sends one item per call; Stack sends the whole copied stack, so 32
                    // items in the slot all go out at once.
                    slotItem.field_77994_a = this.outputMode == OutputMode.Stack ? slotItem.field_77994_a : 1;

                    TravelingItem itemPipe = BlockUtils.Create(adjTile.field_145851_c, adjTile.field_145848_d + BlockUtils.pipeFloor(), adjTile.field_145849_e, slotItem, this.outputSide);

                    // Filter slots are grouped in rows of five, each row sharing one color
                    for(int i = 0; i < this.inventory.func_70302_i_() - 1; i++) {

                        // Every filter slot is checked, and a later match overwrites an earlier
                        // color: with matches in slots 3 and 12 the item gets slotColors[2], from
                        // 12 / 5. Only the func_77973_b results are compared.
                        if(this.inventory.func_70301_a(i) != null && itemPipe.getItemStack() != null
                            && itemPipe.getItemStack().func_77973_b() == this.inventory.func_70301_a(i).func_77973_b() && itemPipe.color == null) {

                            color = Colors.fromId(this.slotColors[i / 5]);
                        }
                    }

                    if(color == null)
                        color = Colors.fromId(this.slotColors[8]);

                    itemPipe.color =  setPipeItemColor(color);

                    pipeTile.injectItem(itemPipe, this.outputSide);

                    // Removes as many items as were sent, either 1 or the whole copied count.
                    this.func_70298_a(this.itemSlot, slotItem.field_77994_a);

                    func_70296_d();
                }
            }
        }

        super.func_145845_h();
    }

    private static EnumColor setPipeItemColor(Colors color) {
        // NONE means an uncolored item. Other values map to EnumColor by their Colors ordinal, so
        // the order of the two enums must line up.
        if(color == Colors.NONE) return null;

        return EnumColor.fromId(color.ordinal());
    }

    public int[] getSlotColors() {
        // Returns the live array, so writes by the caller go straight into the tile.
        return this.slotColors;
    }

    public void setSlotColor(int i, int color) {
        this.slotColors[i] = color;
    }

    public OutputMode getOutputMode() {
        return this.outputMode;
    }

    public void setOutputMode(OutputMode mode) {
        this.outputMode = mode;
    }

    @Override
    public void receiveEvent(EntityPlayer player, int messageId, int value) {
        // Ids 0–8 set one color entry each.
        if(messageId >= 0 && messageId < 9 && messageId < this.slotColors.length)
            this.setSlotColor(messageId, value);

        // Id 9 selects the mode by ordinal, with 0 for Single and 1 for Stack, after a range
        // check. Any other id changes nothing, but the tile is still marked dirty.
        if(messageId == 9 && value >= 0 && value < OutputMode.values().length)
            this.outputMode = OutputMode.values()[value];

        func_70296_d();
    }

    @Override
    public List<ItemStack> getDrops() {

        List<ItemStack> drops = super.getDrops();

        // Only the working slot is dropped; filter slots add nothing here.
        ItemStack stack = this.inventory.func_70301_a(this.itemSlot);
        if(stack != null)
            drops.add(stack);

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
        // Only the input side exposes a slot, and that is the working slot 40.
        return side == this.inputSide.ordinal() ? new int[]{ this.itemSlot} : new int[] {};
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot == this.itemSlot;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack item, int side) {
        if(side == this.inputSide.ordinal()
                && item != null) {
            return slot == this.itemSlot;
        }

        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack item, int side) {
        // Automation can never extract from any slot.
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // Replaces the array with the saved one, so its length is whatever was saved.
        this.slotColors = tag.func_74759_k("slotColors");
        // The stored byte is used directly as an index into the mode values.
        this.outputMode = OutputMode.values()[tag.func_74771_c("outputMode")];

        this.inventory.readNBT(tag);
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74783_a("slotColors", this.slotColors);
        tag.func_74774_a("outputMode",(byte)this.outputMode.ordinal());

        this.inventory.writeNBT(tag);
    }

    @Override
    public ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection side) {
        // Sides are refreshed first so the check uses the current facing.
        this.setBlockDirection();

        // Only item pipes on the input or output side connect; every other side and pipe type is
        // disconnected.
        return side == this.inputSide || side == this.outputSide ? type == IPipeTile.PipeType.ITEM ? IPipeConnection.ConnectOverride.CONNECT : IPipeConnection.ConnectOverride.DISCONNECT : IPipeConnection.ConnectOverride.DISCONNECT;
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

    public enum OutputMode {

        Single("single"),
        Stack("stack");

        private final String name;
        OutputMode(String name) { this.name = name; }

        @Override
        public String toString() { return "gui.pullMode." + this.name; }
    }
}
