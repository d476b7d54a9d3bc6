/*
 * Exercises the colour sorter through its screen, saving, item flow, and breaking. Clicks set
 * column colours, the mode and a filter, and these survive a reload. Diamonds then pass from an
 * input pipe through the sorter to a chest, tagged with the column's colour. Single mode sends one
 * item per tick with a fallback colour. Only item pipes connect, and only on the input and output
 * faces.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.List;

import buildcraft.api.core.EnumColor;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.client.gui.GuiColorSorter;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class ColorSorterTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	private static PipeTransportItems items(TileGenericPipe pipe) {
		return (PipeTransportItems) pipe.pipe.transport;
	}

	@Test
	public void sortsIntoTheOutputPipeWithTheColoursSetOnItsScreen() throws Exception {
		// Facing east: items come in from the west and leave to the east.
		TileColorSorter sorter = (TileColorSorter) Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 20, 64, 0, 90);
		// Input pipe to the west, output pipe to the east, and the chest beyond the output at x
		// 22.
		TileGenericPipe in = Game.pipe(Pipes.pipeItemsGoldMk2, 19, 64, 0);
		TileGenericPipe out = Game.pipe(Pipes.pipeItemsGoldMk2, 21, 64, 0);
		Game.world.func_147449_b(22, 64, 0, Blocks.field_150486_ae);
		assertEquals(ForgeDirection.EAST, sorter.getFacingDirection());

		// The screen: column 1 twice from none (to black, then red), the mode once (to stack), and
		// a diamond dropped on the first filter slot of column 1.
		Game.player.func_70107_b(20.5, 64, 1.5);
		Game.use(null, 20, 64, 0, 1);
		GuiColorSorter gui = (GuiColorSorter) Minecraft.func_71410_x().field_71462_r;
		// 176 by 222 is the screen's size, so these are the corner of the centred screen.
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 222) / 2;
		// Same spot clicked twice, once per step of the colour sequence described above.
		gui.click(left + 27 + 18 + 2, top + 112, 0);
		gui.click(left + 27 + 18 + 2, top + 112, 0);
		gui.click(left + 9, top + 107, 0);
		Game.player.field_71071_by.func_70437_b(new ItemStack(Items.field_151045_i, 3));
		// The filter slot keeps a one-item copy. The slot shows 1 while the cursor still holds all
		// 3 diamonds.
		gui.click(left + 26 + 18 + 2, top + 18 + 2, 0);
		assertEquals(1, sorter.func_70301_a(5).field_77994_a);
		assertEquals(3, Game.player.field_71071_by.func_70445_o().field_77994_a);
		// Two clicks from none end on RED, ordinal 1.
		assertEquals(EnumColor.RED.ordinal(), sorter.getSlotColors()[1]);
		assertEquals(TileColorSorter.OutputMode.Stack, sorter.getOutputMode());

		// Saved and loaded, it keeps them.
		sorter = (TileColorSorter) Game.reload(sorter);
		assertEquals(EnumColor.RED.ordinal(), sorter.getSlotColors()[1]);
		assertEquals(TileColorSorter.OutputMode.Stack, sorter.getOutputMode());

		// Four diamonds come in by the input pipe and leave as one red stack.
		items(in).injectItem(TravelingItem.make(19, 64, 0, new ItemStack(Items.field_151045_i, 4)), ForgeDirection.EAST);
		EnumColor seen = null;
		// Records the colour of whatever is in the output pipe on each of 60 ticks. seen stays
		// null if nothing ever passes through.
		for (int i = 0; i < 60; i++) {
			Game.tick(1);
			for (TravelingItem item : items(out).items)
				seen = item.color;
		}
		assertEquals(EnumColor.RED, seen);
		// All four diamonds arrive in the chest's first slot, which is what Stack mode means here.
		assertEquals(4, ((TileEntityChest) Game.world.func_147438_o(22, 64, 0)).func_70301_a(0).field_77994_a);

		// Broken, it drops its item slot and itself.
		sorter.func_70299_a(sorter.itemSlot, new ItemStack(Items.field_151043_k, 2));
		// Clears earlier drops so the list below holds only what breaking the sorter yields.
		Game.takeDrops();
		Game.world.func_147480_a(20, 64, 0, true);
		List<ItemStack> drops = Game.takeDrops();
		assertEquals(2, drops.size());
		assertSame(Item.func_150898_a(ModBlocks.colorSorter), drops.get(0).func_77973_b());
		// The sorter itself drops first, then the gold from its item slot.
		assertSame(Items.field_151043_k, drops.get(1).func_77973_b());
	}

	@Test
	public void singleModeSendsOneAtATimeWithTheFallbackOrNoColour() {
		TileColorSorter sorter = (TileColorSorter) Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 40, 64, 0, 90);
		// No input pipe here; the item slot is filled directly.
		TileGenericPipe out = Game.pipe(Pipes.pipeItemsGoldMk2, 41, 64, 0);
		sorter.func_70299_a(sorter.itemSlot, new ItemStack(Items.field_151043_k, 5));
		Game.tick(1);
		// After one tick only one of the five gold has left.
		assertEquals(4, sorter.func_70301_a(sorter.itemSlot).field_77994_a);
		assertNull(items(out).items.get(0).color);
		assertEquals(1, items(out).items.get(0).getItemStack().field_77994_a);

		// Event 8 with BLUE's ordinal sets the colour used when no column matches, so the second
		// item leaves blue.
		sorter.receiveEvent(null, 8, EnumColor.BLUE.ordinal());
		Game.tick(1);
		assertEquals(EnumColor.BLUE, items(out).items.get(1).color);
	}

	@Test
	public void onlyItemPipesConnectAndOnlyOnTheInputAndOutputFaces() {
		Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 60, 64, 0, 90);
		// The sorter faces east, so the pipe east of it joins on the pipe's west face.
		assertTrue(Game.pipe(Pipes.pipeItemsGoldMk2, 61, 64, 0).isPipeConnected(ForgeDirection.WEST));
		assertFalse(Game.pipe(Pipes.pipeItemsGoldMk2, 60, 64, 1).isPipeConnected(ForgeDirection.NORTH));
		// A fluid pipe on the input face is refused.
		assertFalse(Game.pipe(Pipes.pipeFluidsRouting, 59, 64, 0).isPipeConnected(ForgeDirection.EAST));
		TileColorSorter sorter = (TileColorSorter) Game.world.func_147438_o(60, 64, 0);
		// The same slot query PipeWood makes: only the item slot opens to the west face, and
		// nothing opens to the east face.
		assertArrayEquals(new int[] { sorter.itemSlot }, sorter.func_94128_d(ForgeDirection.WEST.ordinal()));
		assertEquals(0, sorter.func_94128_d(ForgeDirection.EAST.ordinal()).length);
	}
}
