/*
 * A fixed-size slot array that backs a tile's inventory. Stacks set into it are cut to stackLimit,
 * and changes notify the owning tile. Filled slots are saved to and loaded from NBT by index.
 */
package welrotra.buildcraftutils.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The slots of a tile. The tile forwards its inventory calls here, and a change marks the tile
 * dirty so it is saved.
 */
public class Inventory implements IInventory {

	private final ItemStack[] contents;
	private final String name;
	private final int stackLimit;
	private final TileEntity tile;

	public Inventory(String name, int size, int stackLimit, TileEntity tile) {
		this.contents = new ItemStack[size];
		this.name = name;
		this.stackLimit = stackLimit;
		this.tile = tile;
	}

	@Override
	public int func_70302_i_() {
		return contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// A slot outside 0 to size-1 throws ArrayIndexOutOfBoundsException, here and in the other
		// slot methods.
		return contents[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = contents[slot];
		if (stack == null)
			return null;

		// Taking the whole stack empties the slot; otherwise the slot keeps the rest.
		ItemStack taken = stack.field_77994_a <= amount ? stack : stack.func_77979_a(amount);
		if (taken == stack)
			contents[slot] = null;
		// The tile is notified in both cases, because either the slot was cleared or its stack
		// gave up part of its count.
		func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = contents[slot];
		// Clears the slot without notifying the tile, unlike the other changes.
		contents[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// An oversized stack is cut in place before being stored, so the passed object itself
		// changes. For example, with a limit of 16, a stack of 64 is stored as 16.
		if (stack != null && stack.field_77994_a > stackLimit)
			stack.field_77994_a = stackLimit;
		contents[slot] = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return name;
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return stackLimit;
	}

	@Override
	public void func_70296_d() {
		// With a null tile the inventory still works, but changes notify nothing.
		if (tile != null)
			tile.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {

	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	/**
	 * Each filled slot is saved with its index under "Items".
	 */
	public void writeNBT(NBTTagCompound tag) {
		NBTTagList list = new NBTTagList();
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) {
				NBTTagCompound slotTag = new NBTTagCompound();
				// The index is written as a byte and read back with & 255, so indexes 0 to 255
				// round-trip. For example, slot 200 is stored as -56 and read back as 200.
				slotTag.func_74774_a("Slot", (byte) slot);
				contents[slot].func_77955_b(slotTag);
				list.func_74742_a(slotTag);
			}
		}
		tag.func_74782_a("Items", list);
	}

	public void readNBT(NBTTagCompound tag) {
		// Asks for the list as compounds (NBT type 10).
		NBTTagList list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound slotTag = list.func_150305_b(i);
			int slot = slotTag.func_74771_c("Slot") & 255;
			// Entries past this inventory's size are dropped, and slots missing from the list keep
			// whatever they held before the read.
			if (slot < contents.length)
				contents[slot] = ItemStack.func_77949_a(slotTag);
		}
	}
}
