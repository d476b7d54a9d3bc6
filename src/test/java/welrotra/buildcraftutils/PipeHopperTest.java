/*
 * Exercises the pipe hopper through its screen, saving and loading, breaking, its per-face slot
 * rules and shift-clicks, in a world loaded once on the client with IC2. Each test places its own
 * hopper at a separate x (20, 40, 60) with yaw 90, which by Game.place's mapping faces it east, 5.
 * Screen tests open the GUI with Game.use, read it from the client's current screen and work out
 * slot positions from a 176 by 166 panel centred in that screen.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.List;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.blocks.tiles.TilePipeHopper;
import welrotra.buildcraftutils.client.gui.GuiPipeHopper;
import welrotra.buildcraftutils.container.ContainerPipeHopper;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.input.Keyboard;

import org.junit.BeforeClass;
import org.junit.Test;

public class PipeHopperTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	@Test
	public void pushesItsNineSlotsIntoThePipeOnItsOutputFace() throws Exception {
		TilePipeHopper hopper = (TilePipeHopper) Game.place(Item.func_150898_a(ModBlocks.pipeHopper), 0, 20, 64, 0, 90);

		// Its screen: the nine slots first, then the player's; a click puts the held stack in.
		Game.player.func_70107_b(20.5, 64, 1.5);
		Game.use(null, 20, 64, 0, 1);
		GuiPipeHopper gui = (GuiPipeHopper) Minecraft.func_71410_x().field_71462_r;
		// 45 slots: the hopper's 9 plus the player's 36.
		assertEquals(45, Game.player.field_71070_bA.field_75151_b.size());
		assertTrue(Game.player.field_71070_bA instanceof ContainerPipeHopper);
		// The corner of the centred panel; for example a screen 427 wide gives left = (427 - 176)
		// / 2 = 125.
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 166) / 2;
		Game.player.field_71071_by.func_70437_b(new ItemStack(Items.field_151045_i, 5));
		// The hopper grid starts at 62, 17 in 18-pixel cells; column 2 of row 2 is slot 8, and the
		// extra 1 puts the click inside the slot.
		gui.click(left + 62 + 18 * 2 + 1, top + 17 + 18 * 2 + 1, 0);
		assertEquals(5, hopper.func_70301_a(8).field_77994_a);
		// The drawn strings are cleared first, so the title check sees only what this draw call
		// wrote.
		Minecraft.func_71410_x().field_71466_p.drawnStrings.clear();
		gui.func_73863_a(0, 0, 0);
		assertTrue(Minecraft.func_71410_x().field_71466_p.drawnStrings.contains("Pipe Hopper"));

		// Saved and loaded, it keeps them; with a pipe on its output face, they leave for the chest.
		hopper = (TilePipeHopper) Game.reload(hopper);
		assertEquals(5, hopper.func_70301_a(8).field_77994_a);
		hopper.func_70299_a(0, new ItemStack(Items.field_151043_k, 3));
		// The gold Mk2 pipe lands at (21,64,0), east of the hopper on its output face, with the
		// chest at x 22 at its far end.
		Game.use(new ItemStack(Pipes.pipeItemsGoldMk2), 21, 63, 0, 1);
		Game.world.func_147449_b(22, 64, 0, Blocks.field_150486_ae);
		// One tick empties slots 0 and 8 into the pipe; forty more bring the 3 and 5 items to the
		// chest, split over its first two slots for 8 in all.
		Game.tick(1);
		assertNull(hopper.func_70301_a(0));
		assertNull(hopper.func_70301_a(8));
		Game.tick(40);
		TileEntityChest chest = (TileEntityChest) Game.world.func_147438_o(22, 64, 0);
		assertEquals(8, chest.func_70301_a(0).field_77994_a + chest.func_70301_a(1).field_77994_a);

		// Broken, it drops what it holds and itself.
		hopper.func_70299_a(3, new ItemStack(Items.field_151137_ax, 7));
		// Drops are cleared first, so only what breaking leaves is counted: the list holds two
		// stacks, the second being the 7 from slot 3.
		Game.takeDrops();
		// Slots 0 and 8 were already emptied into the pipe above, so slot 3 is the only filled
		// slot when the block breaks.
		Game.world.func_147480_a(20, 64, 0, true);
		List<ItemStack> drops = Game.takeDrops();
		assertEquals(2, drops.size());
		assertEquals(7, drops.get(1).field_77994_a);
	}

	@Test
	public void insertsAndExtractsOnEveryFaceButTheOutput() {
		TilePipeHopper hopper = (TilePipeHopper) Game.place(Item.func_150898_a(ModBlocks.pipeHopper), 0, 40, 64, 0, 90);
		ItemStack stack = new ItemStack(Items.field_151045_i);
		Game.tick(1);
		// EAST is the output face here, so it exposes no slots and refuses both insert and
		// extract, while UP exposes all nine and WEST and DOWN accept.
		assertEquals(0, hopper.func_94128_d(ForgeDirection.EAST.ordinal()).length);
		assertFalse(hopper.func_102007_a(0, stack, ForgeDirection.EAST.ordinal()));
		assertFalse(hopper.func_102008_b(0, stack, ForgeDirection.EAST.ordinal()));
		assertEquals(9, hopper.func_94128_d(ForgeDirection.UP.ordinal()).length);
		assertTrue(hopper.func_102007_a(0, stack, ForgeDirection.WEST.ordinal()));
		assertTrue(hopper.func_102008_b(0, stack, ForgeDirection.DOWN.ordinal()));
	}

	@Test
	public void shiftClickMovesBetweenTheHopperAndThePlayer() {
		TilePipeHopper hopper = (TilePipeHopper) Game.place(Item.func_150898_a(ModBlocks.pipeHopper), 0, 60, 64, 0, 90);
		Game.player.func_70107_b(60.5, 64, 1.5);
		Game.use(null, 60, 64, 0, 1);
		GuiPipeHopper gui = (GuiPipeHopper) Minecraft.func_71410_x().field_71462_r;
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 166) / 2;
		// The stack goes into player slot 9, which the screen draws at 8, 84 below the hopper
		// grid.
		Game.player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151137_ax, 10));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		// With shift held, clicking that player slot moves all 10 into hopper slot 0.
		gui.click(left + 8 + 1, top + 84 + 1, 0);
		assertEquals(10, hopper.func_70301_a(0).field_77994_a);
		assertNull(Game.player.field_71071_by.func_70301_a(9));
		// Shift-clicking hopper slot 0 sends the stack back to player slot 8, not to slot 9 where
		// it came from.
		gui.click(left + 62 + 1, top + 17 + 1, 0);
		// Shift is released so the other tests of the class do not run with it held.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		assertNull(hopper.func_70301_a(0));
		assertEquals(10, Game.player.field_71071_by.func_70301_a(8).field_77994_a);
	}
}
