/*
 * Checks three industrial fluid pipes in a world loaded once for the class, on the client side
 * with IC2: their flow settings, which neighbours they join, and how the iron pipe routes fluid.
 * The tank helper places a factory tank at height 64 and reads its tile back. Both tests share one
 * world, so each builds in its own x column (10 and 11, then 20) to keep their pipes and tanks
 * from touching.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import buildcraft.BuildCraftCore;
import buildcraft.BuildCraftFactory;
import buildcraft.factory.TileTank;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.TileGenericPipe;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.pipe.PipeIron;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class IndustrialFluidPipesTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	/**
	 * Game.place moves the player 10.5 blocks off on both axes first, so every tank is placed from
	 * a distance with yaw 0.
	 */
	private static TileTank tank(int x, int z) {
		Game.place(Item.func_150898_a(BuildCraftFactory.tankBlock), 0, x, 64, z, 0);
		return (TileTank) Game.world.func_147438_o(x, 64, z);
	}

	@Test
	public void eachHasEightTimesTheBaseFlowAndStoneAndCobblestoneDoNotConnect() {
		// Stone at (10,0) and cobblestone at (11,0) sit side by side east to west, and iron at
		// (10,1) sits south of the stone, so the stone pipe has one neighbour of each kind.
		TileGenericPipe stone = Game.pipe(Pipes.pipeFluidsIndustrialStone, 10, 64, 0);
		TileGenericPipe cobblestone = Game.pipe(Pipes.pipeFluidsIndustrialCobblestone, 11, 64, 0);
		TileGenericPipe iron = Game.pipe(Pipes.pipeFluidsIndustrialIron, 10, 64, 1);
		for (TileGenericPipe pipe : new TileGenericPipe[] { stone, cobblestone, iron })
			assertEquals(80, ((PipeTransportFluids) pipe.pipe.transport).flowRate);
		// Only the iron pipe's travel delay is checked; 80 is the flow rate asserted for all
		// three.
		assertEquals(4, ((PipeTransportFluids) iron.pipe.transport).travelDelay);
		// Stone and cobblestone refuse each other from both sides, while stone still joins the
		// iron pipe to its south.
		assertFalse(stone.isPipeConnected(ForgeDirection.EAST));
		assertFalse(cobblestone.isPipeConnected(ForgeDirection.WEST));
		assertTrue(stone.isPipeConnected(ForgeDirection.SOUTH));
	}

	@Test
	public void ironSendsFluidOutOfItsOutputSideOnlyAndTheWrenchMovesIt() {
		TileGenericPipe iron = Game.pipe(Pipes.pipeFluidsIndustrialIron, 20, 64, 0);
		// Tanks at z -1 and z 1 put one tank north and one south of the pipe at (20,0).
		TileTank north = tank(20, -1), south = tank(20, 1);
		// One tick lets the pipe settle on an output before NORTH is asserted.
		Game.tick(1);
		assertEquals(ForgeDirection.NORTH, ((PipeIron<?>) iron.pipe).getOutput());

		// Side UNKNOWN feeds the pipe from within; ten ticks carry all 200 units to the north tank
		// and none to the south.
		iron.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 200), true);
		Game.tick(10);
		assertEquals(200, north.tank.getFluidAmount());
		assertEquals(0, south.tank.getFluidAmount());

		// The player stands south of the pipe before wrenching its top face (side 1); one wrench
		// use turns the output from NORTH to SOUTH.
		Game.player.func_70107_b(20.5, 64, 3.5);
		Game.use(new ItemStack(BuildCraftCore.wrenchItem), 20, 64, 0, 1);
		assertEquals(ForgeDirection.SOUTH, ((PipeIron<?>) iron.pipe).getOutput());
		iron.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 200), true);
		Game.tick(10);
		// The north tank keeps its 200, so fluid sent after the turn goes only to the new side.
		assertEquals(200, north.tank.getFluidAmount());
		assertEquals(200, south.tank.getFluidAmount());
	}
}
