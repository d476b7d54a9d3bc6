/*
 * Checks the item and fluid routing pipes, each holding an array, indexed by the ordinal of the
 * side something enters from, that gives the side it should leave by. The tests change these exits
 * only through the pipe's screen, via clickExit, then inject items or fill fluid, advance ticks,
 * and count what reached the chests placed beside the pipe. Both tests end by reloading the tile
 * to show the chosen exits are kept.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.Arrays;

import buildcraft.BuildCraftFactory;
import buildcraft.factory.TileTank;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.client.gui.pipe.GuiRoutingPipe;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.pipe.PipeRouting;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsRouting;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class RoutingPipesTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	/**
	 * Casts without a check, so it only works on pipes built on PipeRouting.
	 */
	private static ForgeDirection[] directions(TileGenericPipe pipe) {
		return ((PipeRouting<?>) pipe.pipe).getDirections();
	}

	/**
	 * Opens the pipe's screen and clicks the selector of a side.
	 */
	private static void clickExit(TileGenericPipe pipe, ForgeDirection side, int clicks) {
		Game.player.func_70107_b(pipe.field_145851_c + 0.5, pipe.field_145848_d, pipe.field_145849_e + 2.5);
		Game.use(null, pipe.field_145851_c, pipe.field_145848_d, pipe.field_145849_e, 1);
		GuiRoutingPipe gui = (GuiRoutingPipe) Minecraft.func_71410_x().field_71462_r;
		// For WEST (ordinal 4) the click lands at x = left + 145 + 2 = left + 147 and y = top + 20
		// + 18 × (4 % 3) + 2 = top + 40; sides 0 to 2 use the left column and 3 to 5 the right.
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 166) / 2;
		int id = side.ordinal();
		// The assertions fit each click moving the exit to the next ForgeDirection ordinal,
		// wrapping after EAST: WEST starts at EAST (5), two clicks give UP (1), three more WEST
		// (4), two more DOWN (0).
		for (int i = 0; i < clicks; i++)
			gui.click(left + (id < 3 ? 45 : 145) + 2, top + 20 + 18 * (id % 3) + 2, 0);
	}

	/**
	 * Adds the stack sizes of every slot holding the item, so stacks split over slots count
	 * together; a position without a chest tile throws ClassCastException.
	 */
	private static int count(Item item, int x, int y, int z) {
		TileEntityChest chest = (TileEntityChest) Game.world.func_147438_o(x, y, z);
		int count = 0;
		for (int slot = 0; slot < chest.func_70302_i_(); slot++)
			if (chest.func_70301_a(slot) != null && chest.func_70301_a(slot).func_77973_b() == item)
				count += chest.func_70301_a(slot).field_77994_a;
		return count;
	}

	@Test
	public void itemsLeaveByTheExitSetOnTheScreenForTheSideTheyCameIn() throws Exception {
		TileGenericPipe pipe = Game.pipe(Pipes.pipeItemsRouting, 10, 64, 0);
		// Chests go west, east and above the pipe; nothing is placed below, which the third case
		// below relies on.
		for (int[] chest : new int[][] { { 9, 64, 0 }, { 11, 64, 0 }, { 10, 65, 0 } })
			Game.world.func_147449_b(chest[0], chest[1], chest[2], Blocks.field_150486_ae);
		// A fresh pipe sends what comes in from the west straight on to the east side.
		assertEquals(ForgeDirection.EAST, directions(pipe)[ForgeDirection.WEST.ordinal()]);

		// From east (the default) through down to up.
		clickExit(pipe, ForgeDirection.WEST, 2);
		assertEquals(ForgeDirection.UP, directions(pipe)[ForgeDirection.WEST.ordinal()]);
		PipeTransportItems items = (PipeTransportItems) pipe.pipe.transport;
		// Injected heading east, the stack enters from the west side, so the exit stored for WEST
		// decides where it goes.
		items.injectItem(TravelingItem.make(10, 64, 0, new ItemStack(Items.field_151045_i, 2)), ForgeDirection.EAST);
		Game.tick(120);
		assertEquals(2, count(Items.field_151045_i, 10, 65, 0));

		// Back out of the side they came in: bouncing is on.
		clickExit(pipe, ForgeDirection.WEST, 3);
		assertEquals(ForgeDirection.WEST, directions(pipe)[ForgeDirection.WEST.ordinal()]);
		items.injectItem(TravelingItem.make(10, 64, 0, new ItemStack(Items.field_151045_i, 3)), ForgeDirection.EAST);
		Game.tick(120);
		assertEquals(3, count(Items.field_151045_i, 9, 64, 0));

		// An exit with nothing there leaves the default choice.
		clickExit(pipe, ForgeDirection.WEST, 2);
		assertEquals(ForgeDirection.DOWN, directions(pipe)[ForgeDirection.WEST.ordinal()]);
		for (int i = 0; i < 10; i++)
			items.injectItem(TravelingItem.make(10, 64, 0, new ItemStack(Items.field_151043_k)), ForgeDirection.EAST);
		Game.tick(120);
		// Only the total of the east and upper chests is checked, since this test does not fix how
		// the ten items split between them.
		assertEquals(0, count(Items.field_151043_k, 9, 64, 0));
		assertEquals(10, count(Items.field_151043_k, 11, 64, 0) + count(Items.field_151043_k, 10, 65, 0));

		// The reload recreates the tile from saved data, so this shows the chosen exit is written
		// and read back.
		pipe = (TileGenericPipe) Game.reload(pipe);
		assertEquals(ForgeDirection.DOWN, directions(pipe)[ForgeDirection.WEST.ordinal()]);
	}

	@Test
	public void theFluidRoutingPipeKeepsItsExitsAndListsItsSidesAndTanks() throws Exception {
		TileGenericPipe tile = Game.pipe(Pipes.pipeFluidsRouting, 30, 64, 0);
		Game.place(Item.func_150898_a(BuildCraftFactory.tankBlock), 0, 31, 64, 0, 0);
		PipeFluidsRouting pipe = (PipeFluidsRouting) tile.pipe;
		assertEquals(Arrays.asList(ForgeDirection.EAST), pipe.getDestinations());

		// Filling from the east puts the 50 mB in that side's own tank, while a side that was
		// never filled reports null.
		tile.fill(ForgeDirection.EAST, new FluidStack(FluidRegistry.WATER, 50), true);
		assertEquals(50, pipe.getFluidInTankFromSide(ForgeDirection.EAST).amount);
		assertNull(pipe.getFluidInTankFromSide(ForgeDirection.UP));

		clickExit(tile, ForgeDirection.DOWN, 1);
		assertEquals(ForgeDirection.NORTH, directions(tile)[ForgeDirection.DOWN.ordinal()]);
		tile = (TileGenericPipe) Game.reload(tile);
		assertEquals(ForgeDirection.NORTH, directions(tile)[ForgeDirection.DOWN.ordinal()]);
		assertTrue(Game.world.func_147438_o(31, 64, 0) instanceof TileTank);
	}
}
