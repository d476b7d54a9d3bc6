/*
 * Container holding the pipe hopper's nine slots followed by the player's inventory. Shift-clicks
 * move stacks between the two groups, and whether a player may use it is left to the hopper.
 */
package welrotra.buildcraftutils.container;

import welrotra.buildcraftutils.blocks.tiles.TilePipeHopper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerPipeHopper extends ContainerBase
{
	TilePipeHopper hopper;

	public ContainerPipeHopper(InventoryPlayer inventory, TilePipeHopper tile)
	{
		this.hopper = tile;

		// The nine hopper slots in a 3x3 grid are container indexes 0-8; the player slots follow
		// at 9-44.
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 3; ++x)
				this.func_75146_a(new Slot(tile, x + y * 3, 62 + x * 18, 17 + y * 18));
		}

		// The player slots start 84 pixels down, below the grid, which ends at 17 + 3 * 18 = 71.
		this.bindPlayerInventory(inventory, 84);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
	{
		ItemStack result = null;
		Slot slot = (Slot)this.field_75151_b.get(slotIndex);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack slotStack = slot.func_75211_c();
			// The copy keeps the count from before the move, so the change can be checked
			// afterwards.
			result = slotStack.func_77946_l();

			// Hopper slots move into the player's, and the player's into the hopper's.
			if (slotIndex < 9 ? !this.func_75135_a(slotStack, 9, 45, true) : !this.func_75135_a(slotStack, 0, 9, false))
				return null;

			// An emptied stack clears the slot; otherwise the slot is told it changed.
			if (slotStack.field_77994_a == 0)
				slot.func_75215_d(null);
			else
				slot.func_75218_e();

			// If nothing moved, null is returned rather than the copy.
			if (slotStack.field_77994_a == result.field_77994_a)
				return null;

			slot.func_82870_a(player, slotStack);
		}

		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
	{
		return this.hopper.func_70300_a(entityplayer);
	}
}
