// Stand-in for Minecraft 1.7.10's Container: slots, listeners, clicks, shift-clicks and stack merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class Container {
    public List field_75151_b = new ArrayList();
    public int field_75152_c;
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return (Slot) field_75151_b.get(index);
    }

    public void func_75132_a(ICrafting listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    public void func_75142_b() {
        // Slot contents are the inventories' own stacks here, shared by both sides, so only
        // window properties (sent by the subclasses) need to travel.
    }

    public void func_75137_b(int id, int value) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    /** slotClick: mode 0 picks up or puts down (button 0 all, 1 one or half), mode 1 is a shift-click. */
    public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
        // The game also takes index -999, a click outside the window that drops the cursor stack;
        // here that does nothing.
        if (index < 0 || index >= field_75151_b.size()) return null;
        Slot slot = func_75139_a(index);
        ItemStack before = slot.func_75211_c() == null ? null : slot.func_75211_c().func_77946_l();
        // Only mode 1 is told apart; any other mode, such as the game's number-key, drop or drag
        // modes, is handled here as a plain click.
        if (mode == 1) {
            // The 64-try limit is the stub's own; the game repeats the transfer while the same
            // item stays in the slot.
            for (int i = 0; i < 64; i++) {
                ItemStack moved = func_82846_b(player, index);
                if (moved == null || slot.func_75211_c() == null || slot.func_75211_c().func_77973_b() != moved.func_77973_b()) break;
            }
            return before;
        }
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        if (inSlot == null) {
            if (held != null && slot.func_75214_a(held)) {
                int amount = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
                slot.func_75215_d(held.func_77979_a(amount));
                if (held.field_77994_a == 0) inventory.func_70437_b(null);
            }
        } else if (held == null) {
            ItemStack taken = slot.func_75209_a(button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2);
            inventory.func_70437_b(taken);
            slot.func_82870_a(player, taken);
        } else if (slot.func_75214_a(held)) {
            if (inSlot.func_77969_a(held) && ItemStack.func_77970_a(inSlot, held)) {
                int room = Math.min(slot.func_75219_a(), inSlot.func_77976_d()) - inSlot.field_77994_a;
                int amount = Math.min(button == 0 ? held.field_77994_a : 1, room);
                if (amount > 0) {
                    held.func_77979_a(amount);
                    inSlot.field_77994_a += amount;
                    if (held.field_77994_a == 0) inventory.func_70437_b(null);
                    slot.func_75218_e();
                }
            } else if (held.field_77994_a <= slot.func_75219_a()) {
                slot.func_75215_d(held);
                inventory.func_70437_b(inSlot);
            }
        }
        return before;
    }

    /** mergeItemStack: fills matching stacks in [start, end) first, then the first empty slot. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int i = 0; i < end - start && stack.field_77994_a > 0; i++) {
                Slot slot = func_75139_a(reverse ? end - 1 - i : start + i);
                ItemStack inSlot = slot.func_75211_c();
                if (pass == 0 && inSlot != null && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack)) {
                    // The slot's limit and its item check are applied here; the game's merge uses
                    // only the item's maximum stack size and fills any empty slot.
                    int amount = Math.min(stack.field_77994_a, Math.min(slot.func_75219_a(), stack.func_77976_d()) - inSlot.field_77994_a);
                    if (amount > 0) {
                        inSlot.field_77994_a += amount;
                        stack.field_77994_a -= amount;
                        slot.func_75218_e();
                        merged = true;
                    }
                } else if (pass == 1 && inSlot == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    merged = true;
                }
            }
        }
        return merged;
    }
}
