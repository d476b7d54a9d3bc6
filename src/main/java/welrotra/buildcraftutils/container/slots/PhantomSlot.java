/*
 * Implements click handling for phantom slots, which hold a one-item copy of a stack rather than
 * taking items from the player. slotClickPhantom looks at the slot and the stack on the cursor and
 * then fills the slot with a single-item copy, clears it, or leaves it alone. The two protected
 * helpers do the actual writes. The merge check reads the container field, which the no-argument
 * constructor leaves null.
 */
package welrotra.buildcraftutils.container.slots;

import welrotra.buildcraftutils.container.ContainerBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class PhantomSlot {

    public ContainerBase container;

    public PhantomSlot() {

    }

    public PhantomSlot(ContainerBase container) {
        this.container = container;
    }

    /**
     * Only buttons 0 and 1 act. The result is a copy of what the slot held before the click, or
     * null if it was empty or another button was pressed.
     */
    public ItemStack slotClickPhantom(Slot slot, int mouseButton, int modifier, EntityPlayer player) {
        ItemStack stack = null;
        if (mouseButton == 0 || mouseButton == 1) {
            InventoryPlayer playerInv = player.field_71071_by;
            slot.func_75218_e();
            ItemStack stackSlot = slot.func_75211_c();
            ItemStack stackHeld = playerInv.func_70445_o();
            if (stackSlot != null)
            {
                stack = stackSlot.func_77946_l();
            }
            if (stackSlot == null)
            {
                if (stackHeld != null && slot.func_75214_a(stackHeld))
                {
                    fillPhantomSlot(slot, stackHeld, mouseButton, modifier);
                }
            }
            else if (stackHeld == null)
            {
                removePhantomSlot(slot, mouseButton, modifier);
                slot.func_82870_a(player, playerInv.func_70445_o());
            }
            else if (slot.func_75214_a(stackHeld))
            {
                // A held stack that can merge with the slot's contents leaves the slot unchanged;
                // a different accepted stack replaces it.
                if (!this.container.canStacksMerge(stackSlot, stackHeld))
                {
                    fillPhantomSlot(slot, stackHeld, mouseButton, modifier);
                }
            }
        }
        return stack;
    }

    protected void removePhantomSlot(Slot slot, int mouseButton, int modifier) {
        // Any non-empty stack is cleared outright, whatever the button or modifier.
        if (slot.func_75211_c().field_77994_a >= 1)
        {
            slot.func_75215_d(null);
        }
    }

    protected void fillPhantomSlot(Slot slot, ItemStack stackHeld, int mouseButton, int modifier) {
        ItemStack phantomStack = stackHeld.func_77946_l();
        // The size is forced to 1 on a copy, so the held stack keeps its full size.
        phantomStack.field_77994_a = 1;
        slot.func_75215_d(phantomStack);
    }

}
