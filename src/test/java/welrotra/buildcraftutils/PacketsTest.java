/*
 * Sends the mod's packets through PacketHandler into a world loaded once for the class, with a
 * color sorter placed at (20,64,0) with yaw 90, and checks where each packet takes effect: GUI
 * updates by the player's distance, container values by window id, screen syncs by the window a
 * player has open, and tile updates by tile type. The tests share the sorter, the world and the
 * player, so state such as the sorter's slot colours and the player's position carries over from
 * one test to the next.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.network.PacketContainer;
import welrotra.buildcraftutils.network.PacketGuiUpdate;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.network.PacketUpdateTile;
import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;
import welrotra.buildcraftutils.pipe.PipeRouting;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import buildcraft.transport.TileGenericPipe;

import org.junit.BeforeClass;
import org.junit.Test;

public class PacketsTest {

	private static TileColorSorter sorter;

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
		// Yaw 90 makes the sorter face 5, east, by Game.place's mapping.
		sorter = (TileColorSorter) Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 20, 64, 0, 90);
	}

	@Test
	public void guiEventsReachTilesAndPipesOfPlayersWithinEightBlocks() {
		// Using the block at y 64 on its top face (side 1) puts the routing pipe at y 65, which is
		// why the tile is read one block higher.
		Game.use(new ItemStack(Pipes.pipeItemsRouting), 20, 64, 2, 1);
		TileGenericPipe pipe = (TileGenericPipe) Game.world.func_147438_o(20, 65, 2);
		// The block set at (20,64,4) gets a GUI update below too, but no assertion reads anything
		// back from it.
		Game.world.func_147449_b(20, 64, 4, Blocks.field_150486_ae);

		// From the sorter's centre at z 0.5 the player stands 7.9 blocks away here and 8.1 blocks
		// away after the move below, one on each side of eight.
		Game.player.func_70107_b(20.5, 64.5, 8.4);
		// Event 9 with value 1 sets the sorter's output mode to Stack; event 0 on the routing pipe
		// sets its first direction to the ordinal sent.
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(sorter, 9, 1));
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(pipe, 0, ForgeDirection.EAST.ordinal()));
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(Game.world.func_147438_o(20, 64, 4), 3, 1));
		assertEquals(TileColorSorter.OutputMode.Stack, sorter.getOutputMode());
		assertEquals(ForgeDirection.EAST, ((PipeRouting<?>) pipe.pipe).getDirections()[0]);

		Game.player.func_70107_b(20.5, 64.5, 8.6);
		// Now out of range, event 9 with 0 has no effect and the mode stays Stack.
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(sorter, 9, 0));
		assertEquals(TileColorSorter.OutputMode.Stack, sorter.getOutputMode());
	}

	@Test
	public void containerValuesReachOnlyTheOpenWindow() {
		// Standing beside the sorter and using it with an empty hand opens its window, whose id is
		// then read from the open container.
		Game.player.func_70107_b(20.5, 64, 1.5);
		Game.use(null, 20, 64, 0, 1);
		int window = Game.player.field_71070_bA.field_75152_c;
		PacketHandler.INSTANCE.sendToAll(new PacketContainer(window, 2, 7));
		assertEquals(7, sorter.getSlotColors()[2]);
		// A window id one higher does not match the open window, so slot 2 keeps its colour 7.
		PacketHandler.INSTANCE.sendToAll(new PacketContainer(window + 1, 2, 9));
		assertEquals(7, sorter.getSlotColors()[2]);
		// The window id travels as one unsigned byte.
		PacketHandler.INSTANCE.sendToAll(new PacketContainer(window + 256, 2, 11));
		// For example a window of 1 plus 256 is 257, whose low byte is 1 again, so this packet
		// lands on the open window and sets 11.
		assertEquals(11, sorter.getSlotColors()[2]);
	}

	/**
	 * Activates the block directly for the given player, so the second player can open a screen;
	 * Game.use always acts as Game.player.
	 */
	private static void open(EntityPlayerMP player, int x, int y, int z) {
		Game.world.func_147439_a(x, y, z).func_149727_a(Game.world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void screenChangesReachThePlayersWithThatWindowOpenAndOnlyThem() {
		// A second player, whose own client records the window values he is sent.
		final List<String> got = new ArrayList<String>();
		// The override records each id=value pair sent to this player as a string and does not
		// call the superclass.
		EntityPlayerMP other = new EntityPlayerMP(Game.world, "Other") {
			@Override
			public void func_71112_a(Container container, int id, int value) {
				got.add(id + "=" + value);
			}
		};
		// The routing pipe goes to (40,64,0) and the advanced redstone pipe to (42,64,0), each
		// placed by using the block below its spot.
		other.func_70107_b(41.5, 64, 1.5);
		Game.use(new ItemStack(Pipes.pipeItemsRouting), 40, 63, 0, 1);
		Game.use(new ItemStack(Pipes.pipeItemsRedstoneAdvanced), 42, 63, 0, 1);

		// Changes made after the first sync reach the one with that screen open.
		open(other, 20, 64, 0);
		// Clearing right after opening drops the first full sync, so only the change made next is
		// recorded.
		got.clear();
		sorter.setSlotColor(4, 6);
		Game.tick(1);
		// Slot 4 set to colour 6 arrives after one tick as id 4, value 6.
		assertEquals("[4=6]", got.toString());
		open(other, 40, 64, 0);
		got.clear();
		((PipeRouting<?>) ((TileGenericPipe) Game.world.func_147438_o(40, 64, 0)).pipe).setDirection(1, ForgeDirection.EAST.ordinal());
		Game.tick(1);
		// setDirection(1, EAST) arrives as 1=5, 5 being the ordinal of EAST.
		assertEquals("[1=5]", got.toString());
		open(other, 42, 64, 0);
		got.clear();
		((PipeRedstoneAdvanced<?>) ((TileGenericPipe) Game.world.func_147438_o(42, 64, 0)).pipe).setSidedRedstone(3, 1);
		Game.tick(1);
		assertEquals("[3=1]", got.toString());

		// The values of his engine window never reach the first player's sorter window of the same number.
		TileEngine engine = (TileEngine) Game.place(Item.func_150898_a(ModBlocks.blockEngine), 0, 44, 64, 0, 90);
		Game.player.func_70107_b(20.5, 64, 1.5);
		Game.use(null, 20, 64, 0, 1);
		int window = Game.player.field_71070_bA.field_75152_c;
		// Reopening the engine screen moves the other player's window id on until it equals the
		// first player's sorter window id, so both have the same number open.
		do
			open(other, 44, 64, 0);
		while (other.field_71070_bA.field_75152_c != window);
		// The copy keeps a snapshot, so the comparison still holds if getSlotColors hands back the
		// live array.
		int[] colours = sorter.getSlotColors().clone();
		// Injecting energy changes the engine's window values; after a tick none of them may show
		// up in the sorter of the same window number.
		engine.injectEnergy(ForgeDirection.WEST, 1000, 32);
		Game.tick(1);
		assertArrayEquals(colours, sorter.getSlotColors());
	}

	@Test
	public void tileUpdatesReachOnlyTheModsTiles() {
		NBTTagCompound tag = new NBTTagCompound();
		// The facing goes as a byte under "direction"; packet id 31 at the sorter's position turns
		// it SOUTH.
		tag.func_74774_a("direction", (byte) ForgeDirection.SOUTH.ordinal());
		PacketHandler.INSTANCE.sendToAll(new PacketUpdateTile(20, 64, 0, 31, tag));
		assertEquals(ForgeDirection.SOUTH, sorter.getFacingDirection());

		Game.world.func_147449_b(30, 64, 0, Blocks.field_150486_ae);
		TileEntity chest = Game.world.func_147438_o(30, 64, 0);
		// The same packet aimed at a tile that is not the mod's changes nothing: the tile at that
		// spot is still the same object.
		PacketHandler.INSTANCE.sendToAll(new PacketUpdateTile(30, 64, 0, 31, tag));
		assertSame(chest, Game.world.func_147438_o(30, 64, 0));
	}
}
