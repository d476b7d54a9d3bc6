/*
 * Checks the speed-changing item pipes, the powered gold-wood extraction pipes and the iron-gold
 * output pipe in a test world started once for the class. speedAfterEntering measures what a pipe
 * does to an item's speed as it enters. The other tests set chests or tanks beside a pipe, feed it
 * RF, advance ticks, then read inventories, tank levels, stored energy and the pipe's chosen
 * source or output side.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import buildcraft.BuildCraftCore;
import buildcraft.BuildCraftFactory;
import buildcraft.BuildCraftTransport;
import buildcraft.factory.TileTank;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.pipe.PipeIron;
import welrotra.buildcraftutils.pipe.PipeWood;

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

public class SpeedPipesTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	private static PipeTransportItems items(TileGenericPipe pipe) {
		return (PipeTransportItems) pipe.pipe.transport;
	}

	private static TileEntityChest chest(int x, int y, int z) {
		Game.world.func_147449_b(x, y, z, Blocks.field_150486_ae);
		return (TileEntityChest) Game.world.func_147438_o(x, y, z);
	}

	/**
	 * Injects a one-item stack at a set speed, reads the speed the pipe gave it on entry, then
	 * clears the pipe's item list so the item never travels and each later call starts from an
	 * empty pipe.
	 */
	private static float speedAfterEntering(TileGenericPipe pipe, float speed) {
		TravelingItem item = TravelingItem.make(0, 0, 0, new ItemStack(Items.field_151045_i));
		item.setSpeed(speed);
		items(pipe).injectItem(item, ForgeDirection.EAST);
		items(pipe).items.clear();
		return item.getSpeed();
	}

	@Test
	public void goldMk2MultipliesSpeedBy9Point5WithinBounds() {
		TileGenericPipe pipe = Game.pipe(Pipes.pipeItemsGoldMk2, 0, 64, 10);
		// 0.01 × 9.5 = 0.095 lies within the bounds; 0.05 × 9.5 = 0.475 is held to 0.29999998 (a
		// float just under 0.3), and 0.001 × 9.5 = 0.0095 is raised to 0.04. The last two use a
		// delta of 0, so they must match exactly.
		assertEquals(0.095F, speedAfterEntering(pipe, 0.01F), 1e-6);
		assertEquals(0.29999998F, speedAfterEntering(pipe, 0.05F), 0);
		assertEquals(0.04F, speedAfterEntering(pipe, 0.001F), 0);
	}

	@Test
	public void goldWoodPullsItemsFromTheChestBesideItWhenGivenRF() throws Exception {
		TileEntityChest source = chest(10, 64, 0);
		source.func_70299_a(4, new ItemStack(Items.field_151045_i, 10));
		TileGenericPipe wood = Game.pipe(Pipes.pipeItemsGoldWood, 11, 64, 0);
		TileEntityChest target = chest(12, 64, 0);
		// Five ticks with no RF: the pipe has already chosen the chest to the west as its source,
		// but pulls nothing.
		Game.tick(5);
		assertEquals(10, source.func_70301_a(4).field_77994_a);
		assertEquals(ForgeDirection.WEST, ((PipeWood<?>) wood.pipe).getSource());

		wood.receiveEnergy(ForgeDirection.UP, 1000, false);
		Game.tick(1);
		assertNull(source.func_70301_a(4));
		assertEquals(0.04F, items(wood).items.get(0).getSpeed(), 0);
		// Stored energy is read with ForgeDirection.UNKNOWN, giving the total; 1000 in and 900
		// left means this pull of the ten-item stack cost 100 RF.
		assertEquals(900, wood.getEnergyStored(ForgeDirection.UNKNOWN));
		Game.tick(30);
		assertEquals(10, target.func_70301_a(0).field_77994_a);

		// The source side is saved, and moves on when its chest goes.
		wood = (TileGenericPipe) Game.reload(wood);
		assertEquals(ForgeDirection.WEST, ((PipeWood<?>) wood.pipe).getSource());
		Game.world.func_147468_f(10, 64, 0);
		Game.tick(1);
		// With the west chest gone, the source moves to the chest on the east, the only inventory
		// left beside the pipe.
		assertEquals(ForgeDirection.EAST, ((PipeWood<?>) wood.pipe).getSource());
	}

	@Test
	public void goldWoodPullsWaterFromATank() {
		Game.place(Item.func_150898_a(BuildCraftFactory.tankBlock), 0, 20, 64, 0, 0);
		TileTank source = (TileTank) Game.world.func_147438_o(20, 64, 0);
		source.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true);
		TileGenericPipe wood = Game.pipe(Pipes.pipeFluidsGoldWood, 21, 64, 0);
		Game.place(Item.func_150898_a(BuildCraftFactory.tankBlock), 0, 22, 64, 0, 0);
		TileTank target = (TileTank) Game.world.func_147438_o(22, 64, 0);

		wood.receiveEnergy(ForgeDirection.UP, 100, false);
		Game.tick(10);
		// Ten ticks with 100 RF drain 1000 − 600 = 400 mB and leave 60 RF, so 40 RF moved 400 mB
		// here; five more ticks must then carry at least 300 mB into the east tank.
		assertEquals(600, source.tank.getFluidAmount());
		assertEquals(60, wood.getEnergyStored(ForgeDirection.UNKNOWN));
		Game.tick(5);
		assertTrue(target.tank.getFluidAmount() >= 300);
	}

	@Test
	public void goldWoodPipesDoNotConnectToWoodOrEmeraldPipes() {
		TileGenericPipe items = Game.pipe(Pipes.pipeItemsGoldWood, 30, 64, 0);
		Game.pipe(BuildCraftTransport.pipeItemsWood, 31, 64, 0);
		Game.pipe(BuildCraftTransport.pipeItemsEmerald, 29, 64, 0);
		Game.pipe(Pipes.pipeItemsGoldMk2, 30, 64, 1);
		// The gold-wood items pipe joins neither the wood pipe to the east nor the emerald pipe to
		// the west, yet still joins the gold Mk2 pipe to the south, so only those kinds are
		// refused.
		assertFalse(items.isPipeConnected(ForgeDirection.EAST));
		assertFalse(items.isPipeConnected(ForgeDirection.WEST));
		assertTrue(items.isPipeConnected(ForgeDirection.SOUTH));

		TileGenericPipe fluids = Game.pipe(Pipes.pipeFluidsGoldWood, 40, 64, 0);
		Game.pipe(BuildCraftTransport.pipeFluidsWood, 41, 64, 0);
		Game.pipe(BuildCraftTransport.pipeFluidsEmerald, 39, 64, 0);
		assertFalse(fluids.isPipeConnected(ForgeDirection.EAST));
		assertFalse(fluids.isPipeConnected(ForgeDirection.WEST));
	}

	@Test
	public void ironGoldSendsItemsOutOfItsOutputSideOnlyAndTheWrenchMovesIt() {
		TileGenericPipe iron = Game.pipe(Pipes.pipeItemsIronGold, 50, 64, 0);
		TileEntityChest north = chest(50, 64, -1), south = chest(50, 64, 1);
		chest(51, 64, 0);
		// Chests lie north (z − 1), south (z + 1) and east; an item entering at 0.01 leaves at
		// 0.04.
		assertEquals(0.04F, speedAfterEntering(iron, 0.01F), 0);

		// Four items injected heading east all end up in the north chest although a chest lies
		// east too, so the output side alone decides.
		for (int i = 0; i < 4; i++)
			items(iron).injectItem(TravelingItem.make(50, 64, 0, new ItemStack(Items.field_151045_i)), ForgeDirection.EAST);
		Game.tick(30);
		assertEquals(ForgeDirection.NORTH, ((PipeIron<?>) iron.pipe).getOutput());
		assertEquals(4, north.func_70301_a(0).field_77994_a);

		Game.player.func_70107_b(50.5, 64, 3.5);
		// The player is stood 3.5 blocks south of the pipe's centre; using the wrench moves the
		// output to the next side, here from NORTH to SOUTH.
		Game.use(new ItemStack(BuildCraftCore.wrenchItem), 50, 64, 0, 1);
		assertEquals(ForgeDirection.SOUTH, ((PipeIron<?>) iron.pipe).getOutput());
		items(iron).injectItem(TravelingItem.make(50, 64, 0, new ItemStack(Items.field_151045_i)), ForgeDirection.EAST);
		Game.tick(30);
		assertEquals(1, south.func_70301_a(0).field_77994_a);
		// The north count staying at 4 shows the new item went only south.
		assertEquals(4, north.func_70301_a(0).field_77994_a);
	}
}
