/*
 * Loads the mod on the client side with IC2 present and checks, in one test, what loading
 * registers: blocks, items, tile ids, pipes, network messages, the GUI handler and recipes, then
 * the config file it writes, and last the client renderers, icons and textures. No config is
 * passed to Game.start, so every key asserted is a default the mod writes by itself.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import buildcraft.transport.BlockGenericPipe;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.client.gui.GuiHandler;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.proxy.ClientProxy;
import welrotra.buildcraftutils.util.IconProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadingClientTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	@Test
	public void registersEverythingAndFindsEveryTexture() throws Exception {
		// The mod is expected at index 5 of the loader's mod list; any change to the mods loaded
		// ahead of it moves this index.
		assertSame(BuildcraftUtilities.instance, Game.loader.getModList().get(5).getMod());
		assertTrue(BuildcraftUtilities.proxy instanceof ClientProxy);
		for (String name : new String[] { "colorSorter", "pipeHopper", "blockEngine" })
			assertNotNull(name, GameRegistry.blocks().get("buildcraftutils:" + name));
		for (String name : new String[] { "pipeTester", "pipeWrench" })
			assertNotNull(name, GameRegistry.items().get("buildcraftutils:" + name));
		for (String id : new String[] { "colorSorter", "pipeHopper", "smallEngine", "mediumEngine", "largeEngine", "industrialEngine" })
			assertTrue(id, TileEntity.registeredIds().containsValue("buildcraftutils." + id));
		// Pipes are counted by class-name prefix, so only pipe classes under the welrotra package
		// make up the 15.
		int pipes = 0;
		for (Class<?> pipe : BlockGenericPipe.pipes().values())
			pipes += pipe.getName().startsWith("welrotra.") ? 1 : 0;
		assertEquals(15, pipes);
		// Three network messages are expected on the mod's handler.
		assertEquals(3, PacketHandler.INSTANCE.messages().size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(BuildcraftUtilities.instance) instanceof GuiHandler);
		// The 28 is the size of the whole list CraftingManager returns, not a count filtered to
		// the mod.
		assertEquals(28, CraftingManager.func_77594_a().func_77592_b().size());

		// The config is read back as text and checked by substring, so each key must appear with
		// its type prefix (B: or D:) and its default value exactly as written.
		String config = new String(Files.readAllBytes(new File(Game.configDir, "buildcraftutils.cfg").toPath()), StandardCharsets.UTF_8);
		for (String key : new String[] { "B:plugin.IC2.enabled=true", "B:block.colorSorter.enabled=true", "B:item.pipeTester.enabled=true",
				"B:pipe.PipeItemsRouting.enabled=true", "B:engine.small.enabled=true", "D:engine.ratio=4.0", "B:engine.canExplode=false" })
			assertTrue(key, config.contains(key));

		// On the client: the renderers, the icon hook, and every texture and icon found.
		assertNotNull(TileEntityRendererDispatcher.field_147556_a.func_147546_a(TileEngine.class));
		// The routing pipe item must have a renderer registered for the INVENTORY render type.
		assertNotNull(MinecraftForgeClient.getItemRenderer(new ItemStack(Pipes.pipeItemsRouting), IItemRenderer.ItemRenderType.INVENTORY));
		assertNotNull(IconProvider.Icon.energy.getIcon());
		// Each texture map's missing list must be empty; on failure the message prints the names
		// that were missing.
		for (TextureMap map : Game.loader.textureMaps)
			assertEquals(map.missing.toString(), 0, map.missing.size());
		// Only the first texture map is checked for the sorter's front icon.
		assertTrue(Game.loader.textureMaps.get(0).registeredIcons().containsKey("buildcraftutils:colorSorter_front"));
		assertTrue(Minecraft.func_71410_x().field_71446_o.missing.isEmpty());
	}
}
