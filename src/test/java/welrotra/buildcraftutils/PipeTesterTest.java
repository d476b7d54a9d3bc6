/*
 * Uses the pipe tester item on pipes, BuildCraft tiles and plain tiles and checks the chat lines
 * it sends the player. The test helper clears chat, uses the tester on the top face at (x, y, 0)
 * and returns only the lines that use produced. Each report opens with a dashed rule and the
 * tile's class name, then lines for its kind, so most checks compare a subList. func_70095_a(true)
 * is called on the player once before any test runs.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import buildcraft.BuildCraftEnergy;
import buildcraft.BuildCraftFactory;
import buildcraft.energy.TileEngine;
import buildcraft.factory.TileTank;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.ModItems;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class PipeTesterTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
		Game.player.func_70095_a(true);
	}

	private static List<String> test(int x, int y) {
		Game.takeChat();
		Game.use(new ItemStack(ModItems.itemPipeTester), x, y, 0, 1);
		return Game.takeChat();
	}

	@Test
	public void reportsEachKindOfPipe() {
		TileGenericPipe items = Game.pipe(Pipes.pipeItemsRouting, 10, 64, 0);
		((PipeTransportItems) items.pipe.transport).injectItem(TravelingItem.make(10, 64, 0, new ItemStack(Items.field_151045_i, 5)), ForgeDirection.EAST);
		// A 5-item stack injected into the routing pipe reports 5 of 1024 items and 1 of 64
		// stacks.
		assertEquals(Arrays.asList("------------------------------------", "TileGenericPipe", "ITEM", "Items = 5 / 1024", "Stacks = 1 / 64", "Bouncing = true"), test(10, 64));

		Game.pipe(Pipes.pipeFluidsIndustrialStone, 12, 64, 0).fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 100), true);
		assertEquals(Arrays.asList("FLUID", "UNKNOWN = 100 / 250", "Total = 100 / 250", "Rate: 80 Delay: 12"), test(12, 64).subList(2, 6));

		Game.pipe(Pipes.pipePowerRedstone, 14, 64, 0).receiveEnergy(ForgeDirection.WEST, 50, false);
		// The tick comes before the reading; the 50 received then reads as Power 25 of 640.
		Game.tick(1);
		assertEquals(Arrays.asList("POWER", "TransferRate = 0", "Power = 25 / 640"), test(14, 64).subList(2, 5));

		Game.pipe(Pipes.pipeItemsGoldWood, 16, 64, 0).receiveEnergy(ForgeDirection.WEST, 300, false);
		assertEquals("RF Stored 300 / 1500  20 %", test(16, 64).get(6));
	}

	@Test
	public void reportsBuildCraftTilesAndPlainTiles() {
		Game.place(Item.func_150898_a(BuildCraftEnergy.engineBlock), 1, 20, 64, 0, 0);
		TileEngine engine = (TileEngine) Game.world.func_147438_o(20, 64, 0);
		// Heat 125 of 250 prints as 50 %, and 1000 of 10000 RF as 10 %.
		engine.heat = 125;
		engine.addEnergy(1000);
		engine.currentOutput = 3;
		engine.progress = 0.5F;
		assertEquals(Arrays.asList("Heat 125 / 250  50 %", "Output = 3RF", "Progress = 0.5", "EnergyStage = YELLOW", "Owner: Player", "RF Stored 1000 / 10000  10 %"),
				test(20, 64).subList(2, 8));

		Game.place(Item.func_150898_a(BuildCraftFactory.tankBlock), 0, 22, 64, 0, 0);
		((TileTank) Game.world.func_147438_o(22, 64, 0)).fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 4000), true);
		// A tank holding 4000 water of 16000 reads 25 %; with no RF storage it still prints RF
		// Stored 0 / 0 and 0 %.
		assertEquals(Arrays.asList("TileTank", "Tank1 Fluid: fluid.water 4000 / 16000  25 %", "Owner: Player", "RF Stored 0 / 0  0 %"), test(22, 64).subList(1, 5));

		Game.world.func_147449_b(24, 64, 0, Blocks.field_150486_ae);
		// The block set at (24,64,0) yields only the rule and its class name.
		assertEquals(Arrays.asList("------------------------------------", "TileEntityChest"), test(24, 64));
		// The empty spot at (26,64,0) produces no lines at all.
		assertEquals(0, test(26, 64).size());
	}

	@Test
	public void saysNothingOnTheClientSide() {
		// World(true) is the side this test expects to stay silent; func_73078_a is called
		// directly because Game.use always acts on Game.world.
		World client = new World(true);
		client.func_147449_b(0, 64, 0, Blocks.field_150486_ae);
		Game.takeChat();
		Game.player.field_71134_c.func_73078_a(Game.player, client, new ItemStack(ModItems.itemPipeTester), 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(0, Game.takeChat().size());
	}
}
