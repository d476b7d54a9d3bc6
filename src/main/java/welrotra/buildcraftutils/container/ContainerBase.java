/*
 * Shared base for the mod's containers. It lays out the player's inventory slots, sends clicks on
 * phantom slots to a PhantomSlot helper, and pushes id and value pairs as packets to connected
 * server players. ContainerSorter calls bindPlayerInventory after adding its own slots, so the
 * player slots get the higher container indexes.
 */
package welrotra.buildcraftutils.container;

import buildcraft.core.gui.slots.IPhantomSlot;

import welrotra.buildcraftutils.container.slots.PhantomSlot;
import welrotra.buildcraftutils.network.PacketContainer;
import welrotra.buildcraftutils.network.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBase extends Container
{
	public final PhantomSlot phantomSlot = new PhantomSlot(this);
	
	protected void bindPlayerInventory(InventoryPlayer invPlayer, int offset)
	{
		int i;
		int j;

		// Adds 27 main slots for inventory indexes 9 to 35 in three rows of nine, then the 9
		// hotbar slots 0 to 8; with offset 84 the rows sit at y 84, 102 and 120 and the hotbar at
		// 142.
		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
				this.func_75146_a(new Slot(invPlayer, j + i * 9 + 9, 8 + j * 18, offset + i * 18));
		}

		for (i = 0; i < 9; ++i)
			this.func_75146_a(new Slot(invPlayer, i, 8 + i * 18, 58 + offset));
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
	{
		return null;
	}
	
	@Override
    public ItemStack func_75144_a(int slotNum, int mouseButton, int modifier, EntityPlayer player)
    {
        // A negative slot number gives no slot, which skips the phantom path and falls through to
        // the default click handling.
        Slot slot = (slotNum < 0 ? null : (Slot)this.field_75151_b.get(slotNum));
        if (slot instanceof IPhantomSlot)
        {
            return phantomSlot.slotClickPhantom(slot, mouseButton, modifier, player);
        }
        return super.func_75144_a(slotNum, mouseButton, modifier, player);
    }
	
	public boolean canStacksMerge(ItemStack stack1, ItemStack stack2)
	{
		// A null on either side never merges, and both comparison checks must pass as well.
		if(stack1 == null || stack2 == null) return false;
		if(!stack1.func_77969_a(stack2)) return false;
		if(!ItemStack.func_77970_a(stack1, stack2)) return false;

		return true;
	}
	
	public void sendUpdate(Container container, int id, int value)
	{
		// Each listener that is a server-side player gets its own packet with the container's
		// field_75152_c, the id and the value; other listeners and a null container get nothing.
		if (container != null)
        {
            for (Object crafter : this.field_75149_d)
            {
                if (crafter instanceof EntityPlayerMP)
                    PacketHandler.INSTANCE.sendTo(new PacketContainer(container.field_75152_c, id, value), (EntityPlayerMP) crafter);
            }
        }
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
	{
		return true;
	}
	
}
