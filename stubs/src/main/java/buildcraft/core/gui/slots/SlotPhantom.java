// Stand-in for BuildCraft 6's SlotPhantom: a phantom slot over an inventory slot.
package buildcraft.core.gui.slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotPhantom extends Slot implements IPhantomSlot {
    public SlotPhantom(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
