/*
 * Checks the redstone pipes by placing them in the test world, feeding them items, water or RF,
 * advancing ticks and reading which neighbouring positions report power. powered turns the six
 * neighbour checks into a string of '1' and '0' in ForgeDirection.VALID_DIRECTIONS order (down,
 * up, north, south, west, east), so "010001" means up and east. Within this class the pipes sit
 * ten blocks apart along x.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.client.gui.pipe.GuiRedstonePipe;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class RedstonePipesTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	/**
	 * Which of the pipe's six neighbours get redstone power, in direction order.
	 */
	private static String powered(TileGenericPipe pipe) {
		StringBuilder sides = new StringBuilder();
		for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS)
			sides.append(Game.world.func_72864_z(pipe.field_145851_c + side.offsetX, pipe.field_145848_d + side.offsetY, pipe.field_145849_e + side.offsetZ) ? '1' : '0');
		return sides.toString();
	}

	@Test
	public void poweredOnEverySideWhileCarryingItemsFluidOrRF() {
		TileGenericPipe items = Game.pipe(Pipes.pipeItemsRedstone, 10, 64, 0);
		assertEquals("000000", powered(items));
		((PipeTransportItems) items.pipe.transport).injectItem(TravelingItem.make(10, 64, 0, new ItemStack(Items.field_151045_i)), ForgeDirection.EAST);
		Game.tick(1);
		assertEquals("111111", powered(items));
		// With nowhere to go the item drops out at the centre, and the power goes.
		Game.tick(60);
		assertEquals("000000", powered(items));

		TileGenericPipe fluids = Game.pipe(Pipes.pipeFluidsRedstone, 20, 64, 0);
		fluids.fill(ForgeDirection.WEST, new FluidStack(FluidRegistry.WATER, 100), true);
		// Fluids are given two ticks here, where items and RF are checked after one.
		Game.tick(2);
		assertEquals("111111", powered(fluids));

		TileGenericPipe power = Game.pipe(Pipes.pipePowerRedstone, 30, 64, 0);
		power.receiveEnergy(ForgeDirection.WEST, 100, false);
		Game.tick(1);
		assertEquals("111111", powered(power));
	}

	@Test
	public void advancedOnesPowerOnlyTheSidesSwitchedOnInTheirScreen() throws Exception {
		TileGenericPipe pipe = Game.pipe(Pipes.pipeFluidsRedstoneAdvanced, 40, 64, 0);
		pipe.fill(ForgeDirection.WEST, new FluidStack(FluidRegistry.WATER, 100), true);
		Game.tick(2);
		assertEquals("000000", powered(pipe));

		// The player is stood two blocks south of the pipe before using it, which opens the screen
		// read on the next line.
		Game.player.func_70107_b(40.5, 64, 2.5);
		Game.use(null, 40, 64, 0, 1);
		GuiRedstonePipe gui = (GuiRedstonePipe) Minecraft.func_71410_x().field_71462_r;
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 166) / 2;
		// The 176×166 panel is centred, with selectors in a left column at x 45 and a right one at
		// x 145, rows 18 pixels apart from y 20, each click landing 2 pixels inside. This click is
		// row 1 of the left column (UP) and the next is row 2 of the right column (EAST), matching
		// "010001".
		gui.click(left + 45 + 2, top + 20 + 18 + 2, 0);
		gui.click(left + 145 + 2, top + 20 + 18 * 2 + 2, 0);
		assertEquals("010001", powered(pipe));

		// Reloading recreates the tile, so the sides still switched on must come from saved data;
		// water goes in again because, as the first test shows, power goes once the contents have
		// left.
		pipe = (TileGenericPipe) Game.reload(pipe);
		pipe.fill(ForgeDirection.WEST, new FluidStack(FluidRegistry.WATER, 100), true);
		Game.tick(2);
		assertEquals("010001", powered(pipe));
	}
}
