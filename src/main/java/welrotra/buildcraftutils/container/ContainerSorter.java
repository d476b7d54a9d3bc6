/*
 * Sorter GUI container with 40 phantom slots, one real item slot and the player inventory. Each
 * sync pass compares the cached slot colors and output mode with the tile and sends only the
 * values that changed: ids 0 to 8 for colors and 9 for the mode. The client writes them into its
 * tile and redraws the GUI.
 */
package welrotra.buildcraftutils.container;

import buildcraft.core.gui.slots.SlotPhantom;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.Iterator;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.proxy.ClientProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSorter extends ContainerBase
{
	TileColorSorter sorter;
	private int[] color = new int[9];
	private int outputMode;

	public ContainerSorter(InventoryPlayer inventory, TileColorSorter tile)
	{
		this.sorter = tile;

		this.tileInventory(tile);

		this.bindPlayerInventory(inventory, 140);

		Arrays.fill(this.color, -1);
		this.outputMode = -1;
	}

	protected void tileInventory(TileColorSorter tile)
	{
		// Slots are added column by column, with index y + x * 5 from 0 to 39; x 2, y 3 gives
		// index 13 at 62, 72.
		for(int x = 0; x < 8; ++x)
		{
			for(int y = 0; y < 5; ++y)
				func_75146_a(new SlotPhantom(tile, y + x * 5, 26 + 18 * x, 18 + y * 18));
		}

		// Added after the 40 phantom slots, this slot is container index 40, and the player slots
		// follow at 41 to 76.
		this.func_75146_a(new Slot(tile, sorter.itemSlot, 6, 18));
	}

	@Override
	protected void bindPlayerInventory(InventoryPlayer invPlayer, int offset)
	{
		super.bindPlayerInventory(invPlayer, offset);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
	{
		ItemStack result = null;
		Slot slot = (Slot)this.field_75151_b.get(slotIndex);

		if(slot != null && slot.func_75216_d())
		{
			ItemStack slotStack = slot.func_75211_c();
			result = slotStack.func_77946_l();

			// A stack from sorter.itemSlot is merged with bounds 41 and 77 and reverse true; any
			// other stack goes to index 40 only.
			if(slotIndex == sorter.itemSlot)
			{
				if(!this.func_75135_a(slotStack, 41, 77, true))
					return null;
			}
			else
			{
				if(!this.func_75135_a(slotStack, 40, 41, false))
					return null;
			}

			if(slotStack.field_77994_a == 0)
				slot.func_75215_d(null);
			else
				slot.func_75218_e();

			if(slotStack.field_77994_a == result.field_77994_a)
				return null;

			slot.func_82870_a(player, slotStack);
		}

		return result;
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		Iterator<ICrafting> iterator = this.field_75149_d.iterator();

		while(iterator.hasNext())
		{
			ICrafting icrafting = iterator.next();

			for(int i = 0; i < 9; ++i)
			{
				if(this.color[i] != sorter.getSlotColors()[i])
					icrafting.func_71112_a(this, i, sorter.getSlotColors()[i]);
			}

			if(this.outputMode != sorter.getOutputMode().ordinal())
				icrafting.func_71112_a(this, 9, sorter.getOutputMode().ordinal());
		}

		// The caches are refreshed only after every listener is checked, so all of them get the
		// same changes, and the colors are copied instead of sharing the tile's array.
		this.color = sorter.getSlotColors().clone();
		this.outputMode = sorter.getOutputMode().ordinal();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value)
	{
		// Ids below the array length set a color and id 9 picks the output mode by ordinal, then
		// the open GUI is redrawn.
		if(id < sorter.getSlotColors().length)
			sorter.setSlotColor(id, value);
		if(id == 9) sorter.setOutputMode(TileColorSorter.OutputMode.values()[value]);
		((GuiBase)ClientProxy.getOpenedGui()).redraw();
	}

	public TileColorSorter getTileEntity()
	{
		return sorter;
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
	{
		return this.sorter.func_70300_a(entityplayer);
	}

}
