/*
 * Sorts items one at a time from an input slot into the item pipe on the block's facing side,
 * tinting each item with the color of the filter group its item matches. The 41-slot Inventory
 * holds filter items in slots 0 to 39 and the item being sorted in slot 40. slotColors holds nine
 * color ids: eight for filter groups of five slots each, and a ninth as the fallback. Each server
 * tick re-derives inputSide and outputSide when the block metadata changes. GUI events set the
 * colors, which are saved along with the inventory and the base direction.
 */
package welrotra.buildcraftutils.blocks.tileEntities;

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
     * Indexes 0 to 7 are filter groups (slot / 5), and index 8 is the color for items that match
     * no filter. Values are Colors ids, all 16 at construction.
     */
    private int slotColors[] = new int[9];
    /**
     * Fixed at the last slot, 40. The sided inventory methods expose only this slot.
     */
    public int itemSlot;
    ForgeDirection inputSide, outputSide;

    public TileColorSorter() {
        this.inventory = new Inventory("Color Sorter", 41, 64, this);
        Arrays.fill(slotColors, 16);
        this.itemSlot = 40;

        this.inputSide = ForgeDirection.UNKNOWN;
        this.outputSide = ForgeDirection.UNKNOWN;
    }

    /**
     * Refreshes the cached metadata so the tick's change test stops firing. It takes the facing as
     * the output side and its opposite as the input side, then pushes the direction to clients.
     */
    private void setBlockDirection() {
        this.metadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        this.outputSide = this.getFacingDirection();
        this.inputSide = outputSide.getOpposite();

        this.sendUpdatePacket();
    }

    @Override
    public void func_145845_h() {
        if (field_145850_b.field_72995_K) {
            return;
        }

        // Sides are re-derived after a rotation, or on the first tick while outputSide is still
        // UNKNOWN.
        if(metadata != field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) || this.outputSide == ForgeDirection.UNKNOWN) {
            setBlockDirection();
        }

        TileEntity adjTile = BlockUtils.getAdjacentTile(field_145851_c, field_145848_d, field_145849_e, field_145850_b, this.outputSide);
        if (adjTile instanceof IPipeTile) {
            IPipeTile pipe = (IPipeTile) adjTile;
            if (BlockUtils.getPipeType(pipe) == IPipeTile.PipeType.ITEM) {
                PipeTransportItems pipeTile = (PipeTransportItems) ((TileGenericPipe) pipe).pipe.transport;

                if (inventory.func_70301_a(itemSlot) != null) {

                    // Works on a copy trimmed to size 1. The real stack loses its item only after
                    // injection, through func_70298_a.
                    ItemStack slotItem = inventory.func_70301_a(itemSlot).func_77946_l();
                    Colors color = null;
                    slotItem.field_77994_a = 1;

                    TravelingItem itemPipe = BlockUtils.Create(adjTile.field_145851_c, adjTile.field_145848_d + BlockUtils.pipeFloor(), adjTile.field_145849_e, slotItem, this.outputSide);
                    // Scans filter slots 0 to 39, comparing Item objects only. Each match
                    // reassigns color while the traveling item has no color, so the last matching
                    // slot decides. For example, a match in slot 12 gives slotColors[2], because
                    // 12 / 5 = 2.
                    for (int i = 0; i < inventory.func_70302_i_() - 1; i++) {
                        if (inventory.func_70301_a(i) != null && itemPipe.getItemStack() != null && itemPipe.getItemStack().func_77973_b() == inventory.func_70301_a(i).func_77973_b()) {
                            if (itemPipe.color == null) {
                                color = Colors.fromId(slotColors[(i / 5)]);
                            }
                        }
                    }
                    // When no filter matched, the ninth color is the fallback.
                    if (color == null) {
                        color = Colors.fromId(slotColors[8]);
                    }
                    itemPipe.color = setPipeItemColor(color);
                    pipeTile.injectItem(itemPipe, this.outputSide);
                    // Only one item leaves per tick, so a stack of 64 takes 64 ticks to clear.
                    func_70298_a(itemSlot, 1);
                    func_70296_d();
                }
            }
        }
        super.func_145845_h();
    }

    /**
     * Maps by ordinal onto BuildCraft's EnumColor, with NONE becoming null so the pipe item
     * carries no color.
     */
    private static EnumColor setPipeItemColor(Colors color) {
        if (color == Colors.NONE) {
            return null;
        }
        return EnumColor.fromId(color.ordinal());
    }

    /**
     * Returns the live array, so writes to it change this tile's colors directly.
     */
    public int[] getSlotColors() {
        return this.slotColors;
    }

    public void setSlotColor(int i, int color) {
        this.slotColors[i] = color;
    }

    @Override
    public void receiveEvent(EntityPlayer player, int messageId, int value) {
        // messageId is the color index (0 to 8) and value is a Colors ordinal. Out-of-range input,
        // such as messageId 9 or value -1, is ignored.
        if (messageId < 0 || messageId >= this.slotColors.length) {
            return;
        }
        if (value < 0 || value >= Colors.values().length) {
            return;
        }
        this.setSlotColor(messageId, value);
        func_70296_d();
    }

    @Override
    public List<ItemStack> getDrops() {
        // Only slot 40 drops. Filter items in slots 0 to 39 do not.
        List<ItemStack> drops = super.getDrops();
        ItemStack stack = this.inventory.func_70301_a(this.itemSlot);
        if (stack != null) drops.add(stack);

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
    public int[] func_94128_d(int side) {
        // Automation sees only slot 40, and only from inputSide. Every other side gets an empty
        // array.
        if (side == this.inputSide.ordinal())
            return new int[]{this.itemSlot};
        return new int[0];
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot == this.itemSlot;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack item, int side) {
        // Nothing can be extracted from any side.
        return false;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack item, int side) {
        // Insertion is allowed only through inputSide, only into slot 40, and never with a null
        // item.
        if (side == this.inputSide.ordinal() && item != null) {
            return slot == this.itemSlot;
        }
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);

        // The saved array replaces this one, so its length follows the saved tag.
        this.slotColors = tag.func_74759_k("slotColors");
        this.inventory.readNBT(tag);
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);

        tag.func_74783_a("slotColors", this.slotColors);
        this.inventory.writeNBT(tag);
    }

    @Override
    public ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection side) {
        // Sides are re-derived first, so the answer reflects the current facing even before the
        // first tick.
        setBlockDirection();

        // Only item pipes on the input or output side connect. Every other type or side is
        // refused.
        if(side == this.inputSide || side == this.outputSide) {
            if(type == IPipeTile.PipeType.ITEM)
                return ConnectOverride.CONNECT;
        }
        return ConnectOverride.DISCONNECT;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The tile must still occupy its position, and the player must be within squared distance
        // 64 (8 blocks) of the block centre.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e((double) field_145851_c + 0.5D, (double) field_145848_d + 0.5D, (double) field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }
}
