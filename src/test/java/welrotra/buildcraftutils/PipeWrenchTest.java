/*
 * Uses the pipe wrench on a gold Mk2 pipe holding three items and checks when it removes the pipe
 * and when it leaves everything alone. The pipeWithItems helper clears the player's func_70095_a
 * flag, places the pipe at (x,64,0), injects the items and clears the drops, so a later takeDrops
 * holds only what the wrench causes. With the flag set, the wrench on a pipe breaks it; a clear
 * flag, a block that is not a pipe, or a cancelled or denied interaction event leaves everything
 * unchanged.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.ModItems;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class PipeWrenchTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	private static TileGenericPipe pipeWithItems(int x) {
		// The flag is cleared here because the other test sets it, and both share one player.
		Game.player.func_70095_a(false);
		Game.use(new ItemStack(Pipes.pipeItemsGoldMk2), x, 63, 0, 1);
		TileGenericPipe pipe = (TileGenericPipe) Game.world.func_147438_o(x, 64, 0);
		((PipeTransportItems) pipe.pipe.transport).injectItem(TravelingItem.make(x, 64, 0, new ItemStack(Items.field_151045_i, 3)), ForgeDirection.EAST);
		// Clearing the items lying in the world here makes the drop counts below exact.
		Game.takeDrops();
		return pipe;
	}

	@Test
	public void sneakingRemovesThePipeWithItsContentsAndWearsTheWrench() {
		pipeWithItems(10);
		ItemStack wrench = new ItemStack(ModItems.itemPipeWrench);
		Game.player.func_70095_a(true);
		Game.use(wrench, 10, 64, 0, 1);

		assertSame(Blocks.field_150350_a, Game.world.func_147439_a(10, 64, 0));
		List<ItemStack> drops = Game.takeDrops();
		// Two drops: first the three injected items, then the pipe item itself.
		assertEquals(2, drops.size());
		assertEquals(3, drops.get(0).field_77994_a);
		assertSame(Pipes.pipeItemsGoldMk2, drops.get(1).func_77973_b());
		// One use wears one point, taking damage from 0 to 1, so the tooltip's last line shows 500
		// - 1 = 499 uses left.
		assertEquals(1, wrench.func_77960_j());
		assertTrue(Game.player.field_82175_bq);

		List<String> tooltip = new ArrayList<String>();
		ModItems.itemPipeWrench.func_77624_a(wrench, Game.player, tooltip, false);
		assertEquals("Uses left: 499 / 500", tooltip.get(tooltip.size() - 1));
	}

	@Test
	public void notSneakingNotAPipeOrACancelledInteractionChangeNothing() {
		pipeWithItems(20);
		ItemStack wrench = new ItemStack(ModItems.itemPipeWrench);
		// The flag is still clear from pipeWithItems, so this use leaves the pipe in place.
		Game.use(wrench, 20, 64, 0, 1);
		assertTrue(Game.world.func_147438_o(20, 64, 0) instanceof TileGenericPipe);

		Game.player.func_70095_a(true);
		Game.world.func_147449_b(22, 64, 0, Blocks.field_150486_ae);
		// With the flag set, the block at (22,64,0) is not a pipe and stays as it was.
		Game.use(wrench, 22, 64, 0, 1);
		assertSame(Blocks.field_150486_ae, Game.world.func_147439_a(22, 64, 0));

		Object canceller = new Object() {
			@SubscribeEvent
			public void cancel(PlayerInteractEvent event) {
				event.setCanceled(true);
			}
		};
		Object denier = new Object() {
			@SubscribeEvent
			public void deny(PlayerInteractEvent event) {
				event.setResult(Event.Result.DENY);
			}
		};
		// Each handler is registered only for its own use and unregistered right after, so the two
		// cases never overlap and neither handler remains on the bus afterwards.
		for (Object handler : new Object[] { canceller, denier }) {
			MinecraftForge.EVENT_BUS.register(handler);
			Game.use(wrench, 20, 64, 0, 1);
			MinecraftForge.EVENT_BUS.unregister(handler);
		}
		// Neither the cancelled nor the denied use removes the pipe, drops anything or wears the
		// wrench, whose damage stays 0.
		assertTrue(Game.world.func_147438_o(20, 64, 0) instanceof TileGenericPipe);
		assertEquals(0, Game.takeDrops().size());
		assertEquals(0, wrench.func_77960_j());
	}
}
