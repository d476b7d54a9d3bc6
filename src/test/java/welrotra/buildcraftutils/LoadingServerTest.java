/*
 * Starts the game on the server side without IC2 and checks that no Minecraft client exists, the
 * proxy is not the client one, the IC2 plugin stays off, and the engine block is left out while
 * the color sorter is still registered. Game.start runs inside the test rather than in a
 * @BeforeClass method, since this is the class's only test.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.io.File;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.PluginManager;
import welrotra.buildcraftutils.proxy.ClientProxy;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class LoadingServerTest {

	@Test
	public void loadsOnADedicatedServerWithoutIC2AndLeavesTheEnginesOut() throws Exception {
		Game.start(Side.SERVER, false, null);

		assertNull(Minecraft.func_71410_x());
		assertFalse(BuildcraftUtilities.proxy instanceof ClientProxy);
		assertFalse(Loader.isModLoaded("IC2"));
		assertFalse(PluginManager.isPluginLoaded(PluginManager.Plugin.IC2));
		// Without the IC2 plugin, the engine block field stays null and no blockEngine name is
		// registered.
		assertNull(ModBlocks.blockEngine);
		assertNotNull(GameRegistry.blocks().get("buildcraftutils:colorSorter"));
		assertNull(GameRegistry.blocks().get("buildcraftutils:blockEngine"));
		// The config file is written even though no config text was passed to Game.start.
		assertTrue(new File(Game.configDir, "buildcraftutils.cfg").exists());
	}
}
