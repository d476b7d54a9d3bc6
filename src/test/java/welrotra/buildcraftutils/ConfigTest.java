/*
 * Starts the game with config text that switches off the IC2 plugin and the wrench recipe and sets
 * out-of-range engine outputs. It then checks the recipe list, that the engine block is never made
 * even though IC2 is loaded, and how Config.getInt bounds values.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.Config;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.ModItems;
import welrotra.buildcraftutils.mod.PluginManager;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, "Plugin {\n    B:plugin.IC2.enabled=false\n}\n\nRecipe {\n    B:item.pipeWrench.enabled=false\n}\n\n"
				+ "Engine {\n    I:engine.small.output=-5\n    I:engine.large.output=99999\n}\n");
	}

	@Test
	public void aRecipeSwitchedOffIsNotRegistered() {
		boolean wrench = false, tester = false;
		// ORs over every registered recipe, so one match anywhere sets the flag.
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
			wrench |= recipe.func_77571_b().func_77973_b() == ModItems.itemPipeWrench;
			tester |= recipe.func_77571_b().func_77973_b() == ModItems.itemPipeTester;
		}
		assertFalse(wrench);
		assertTrue(tester);
	}

	@Test
	public void thePluginSwitchedOffLeavesTheEnginesOut() {
		assertTrue(Loader.isModLoaded("IC2"));
		assertFalse(PluginManager.isPluginLoaded(PluginManager.Plugin.IC2));
		// With the plugin off, the engine block field stays null.
		assertNull(ModBlocks.blockEngine);
	}

	@Test
	public void valuesOutsideTheirBoundsAreClamped() {
		// The stored -5 falls below the minimum of 1, so the result is 1.
		assertEquals(1, Config.getInt("Engine", "engine.small.output", 100, 1, -1));
		// The stored 99999 is over the maximum of 2000, so the result is 2000.
		assertEquals(2000, Config.getInt("Engine", "engine.large.output", 1600, 1, 2000));
		// This key is not in the config text, so the default 1600 comes back.
		assertEquals(1600, Config.getInt("Engine", "engine.medium.output", 1600, -1, -1));
	}
}
