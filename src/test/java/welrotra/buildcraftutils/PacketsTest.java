package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.network.PacketContainer;
import welrotra.buildcraftutils.network.PacketGuiUpdate;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.network.PacketUpdateTile;
import welrotra.buildcraftutils.pipe.PipeRouting;

import net.minecraft.init.Blocks;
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
		sorter = (TileColorSorter) Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 20, 64, 0, 90);
	}

	@Test
	public void guiEventsReachTilesAndPipesOfPlayersWithinEightBlocks() {
		Game.use(new ItemStack(Pipes.pipeItemsRouting), 20, 64, 2, 1);
		TileGenericPipe pipe = (TileGenericPipe) Game.world.func_147438_o(20, 65, 2);
		Game.world.func_147449_b(20, 64, 4, Blocks.field_150486_ae);

		Game.player.func_70107_b(20.5, 64.5, 8.4);
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(sorter, 9, 1));
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(pipe, 0, ForgeDirection.EAST.ordinal()));
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(Game.world.func_147438_o(20, 64, 4), 3, 1));
		assertEquals(TileColorSorter.OutputMode.Stack, sorter.getOutputMode());
		assertEquals(ForgeDirection.EAST, ((PipeRouting<?>) pipe.pipe).getDirections()[0]);

		Game.player.func_70107_b(20.5, 64.5, 8.6);
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(sorter, 9, 0));
		assertEquals(TileColorSorter.OutputMode.Stack, sorter.getOutputMode());
	}

	@Test
	public void containerValuesReachOnlyTheOpenWindow() {
		Game.player.func_70107_b(20.5, 64, 1.5);
		Game.use(null, 20, 64, 0, 1);
		int window = Game.player.field_71070_bA.field_75152_c;
		PacketHandler.INSTANCE.sendToAll(new PacketContainer(window, 2, 7));
		assertEquals(7, sorter.getSlotColors()[2]);
		PacketHandler.INSTANCE.sendToAll(new PacketContainer(window + 1, 2, 9));
		assertEquals(7, sorter.getSlotColors()[2]);
		// The window id travels as one unsigned byte.
		PacketHandler.INSTANCE.sendToAll(new PacketContainer(window + 256, 2, 11));
		assertEquals(11, sorter.getSlotColors()[2]);
	}

	@Test
	public void tileUpdatesReachOnlyTheModsTiles() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74774_a("direction", (byte) ForgeDirection.SOUTH.ordinal());
		PacketHandler.INSTANCE.sendToAll(new PacketUpdateTile(20, 64, 0, 31, tag));
		assertEquals(ForgeDirection.SOUTH, sorter.getFacingDirection());

		Game.world.func_147449_b(30, 64, 0, Blocks.field_150486_ae);
		TileEntity chest = Game.world.func_147438_o(30, 64, 0);
		PacketHandler.INSTANCE.sendToAll(new PacketUpdateTile(30, 64, 0, 31, tag));
		assertSame(chest, Game.world.func_147438_o(30, 64, 0));
	}
}
