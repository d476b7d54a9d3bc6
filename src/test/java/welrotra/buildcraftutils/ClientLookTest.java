/*
 * Checks how the mod looks on the client in one shared game. It covers block face icons in the
 * world and in the inventory, renderer and widget state, pipe item and side icons, creative tab
 * contents, every screen's textures and tooltips, and translated names. Each test places its
 * blocks at its own x coordinate so they do not meet.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import buildcraft.transport.Pipe;
import buildcraft.transport.TransportProxyClient;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.client.gui.GuiColorSorter;
import welrotra.buildcraftutils.client.gui.widget.WidgetColor;
import welrotra.buildcraftutils.client.gui.widget.WidgetTab;
import welrotra.buildcraftutils.client.render.RenderBlockOpaque;
import welrotra.buildcraftutils.client.render.RendererBase;
import welrotra.buildcraftutils.mod.CustomTab;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.ModItems;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClientLookTest {

	@BeforeClass
	public static void load() throws Exception {
		// Starts the shared client game once for the whole class, with no config text, unlike
		// ConfigTest.
		Game.start(Side.CLIENT, true, null);
	}

	private static String names(IIcon[] icons) {
		List<String> names = new ArrayList<String>();
		// Strips the common texture prefix, so an icon named buildcraftutils:colorSorter_front
		// reads as front.
		for (IIcon icon : icons)
			names.add(icon.func_94215_i().substring("buildcraftutils:colorSorter_".length()));
		return names.toString();
	}

	@Test
	public void blockFacesFollowTheFacingInTheWorldAndInTheInventory() {
		// Placed with the same arguments that make ColorSorterTest's sorter face east.
		Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 10, 64, 0, 90);
		RenderBlocks renderer = new RenderBlocks(Game.world);
		RenderingRegistry.instance().renderWorldBlock(renderer, Game.world, 10, 64, 0, ModBlocks.colorSorter, ModBlocks.colorSorter.func_149645_b());
		// Read in side order down, up, north, south, west, east: the east-facing block shows its
		// back on the west face and its front on the east face.
		assertEquals("[side, side, side, side, back, front]", names(renderer.faceIcons));
		// The two renderer fields summed here are zero again after the world render, so the next
		// block is not drawn with leftover state.
		assertEquals(0, renderer.field_147875_q + renderer.field_147873_r);

		renderer.func_147800_a(ModBlocks.colorSorter, 0, 1F);
		assertSame(RenderBlockOpaque.RENDER_ID, ModBlocks.colorSorter.func_149645_b());
		// In the inventory, with metadata 0, front and back swap places compared with the world
		// render.
		assertEquals("[side, side, side, side, front, back]", names(renderer.faceIcons));
	}

	@Test
	public void theOlderRendererAndTabAndLedgerWidgetsKeepNoStrayState() {
		RenderBlocks renderer = new RenderBlocks(Game.world);
		new RendererBase().renderInventoryBlock(ModBlocks.colorSorter, 0, RendererBase.Id, renderer);
		// The older renderer likewise leaves all four of these renderer fields at zero.
		assertEquals(0, renderer.field_147875_q + renderer.field_147873_r + renderer.field_147867_u + renderer.field_147865_v);

		// A tab widens by 30 px once when opened and narrows back when closed.
		WidgetTab tab = new WidgetTab(0, 0, 0);
		tab.onMouseClicked(0, 0, 0);
		// Rendering twice after one click checks that the tab stops at 62 instead of widening
		// again on the second frame.
		tab.render(0, 0);
		tab.render(0, 0);
		assertEquals(62, tab.width);
		tab.onMouseClicked(0, 0, 0);
		tab.render(0, 0);
		assertEquals(32, tab.width);

		// A widget in a ledger tells the screen it belongs to.
		TileColorSorter sorter = (TileColorSorter) Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, 300, 64, 0, 90);
		// Stands the player beside the sorter before using it with an empty hand, which opens its
		// screen.
		Game.player.func_70107_b(300.5, 64, 1.5);
		Game.use(null, 300, 64, 0, 1);
		WidgetColor colour = new WidgetColor(8, 0, 0);
		((GuiColorSorter) Minecraft.func_71410_x().field_71462_r).ledgerManager.addWidget(colour);
		colour.onMouseClicked(0, 0, 0);
		// Clicking reaches the sorter only because the widget was added to the open screen's
		// ledger manager. The 1 it leaves is RED in the Colors order.
		assertEquals(1, sorter.getSlotColors()[8]);
	}

	@Test
	public void pipeItemsDrawTheirOwnIcons() {
		TransportProxyClient.pipeItemRenderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, new ItemStack(Pipes.pipeItemsRouting));
		// Only the routing pipe's item icon carries the _item suffix; the other three use the
		// pipe's own icon name.
		assertEquals("buildcraftutils:pipe/pipeItemsRouting_item", TransportProxyClient.pipeItemRenderer.lastIcon.func_94215_i());
		TransportProxyClient.pipeItemRenderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, new ItemStack(Pipes.pipeFluidsIndustrialStone));
		assertEquals("buildcraftutils:pipe/pipeFluidsIndustrialStone", TransportProxyClient.pipeItemRenderer.lastIcon.func_94215_i());
		TransportProxyClient.pipeItemRenderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, new ItemStack(Pipes.pipeItemsGoldWood));
		assertEquals("buildcraftutils:pipe/pipeItemsGoldWood", TransportProxyClient.pipeItemRenderer.lastIcon.func_94215_i());
		TransportProxyClient.pipeItemRenderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, new ItemStack(Pipes.pipeFluidsGoldWood));
		assertEquals("buildcraftutils:pipe/pipeFluidsGoldWood", TransportProxyClient.pipeItemRenderer.lastIcon.func_94215_i());

		// A gold-wood pipe draws its source side solid, its other sides and centre standard.
		Game.world.func_147449_b(200, 64, 0, Blocks.field_150486_ae);
		Pipe<?> wood = Game.pipe(Pipes.pipeItemsGoldWood, 201, 64, 0).pipe;
		// One tick lets PipeWood.updateEntity run switchSource. Walking from UNKNOWN, the first
		// side with an inventory is WEST.
		Game.tick(1);
		assertEquals("buildcraftutils:pipe/pipeGoldWood_solid", wood.getIconProvider().getIcon(wood.getIconIndex(ForgeDirection.WEST)).func_94215_i());
		// UNKNOWN gets the standard icon because getIconIndex excludes it from the solid case.
		assertEquals("buildcraftutils:pipe/pipeItemsGoldWood", wood.getIconProvider().getIcon(wood.getIconIndex(ForgeDirection.UNKNOWN)).func_94215_i());
	}

	@Test
	public void theCreativeTabShowsTheModsThingsUnderItsIcon() {
		assertSame(ModItems.itemPipeTester, CustomTab.tabMod.func_78016_d());
		assertEquals("BuildCraft Utilities", StatCollector.func_74838_a(CustomTab.tabMod.func_78024_c()));
		List<ItemStack> shown = new ArrayList<ItemStack>();
		// Fills the list with every stack the tab shows.
		CustomTab.tabMod.func_78018_a(shown);
		// Two blocks, two tools, fifteen pipes and four engines.
		assertEquals(23, shown.size());
	}

	@Test
	public void everyScreenFindsItsTextures() {
		// Each block or pipe goes 10 further along x, from 110 to 160. The loop below visits them
		// in the same order.
		int x = 100;
		Game.place(Item.func_150898_a(ModBlocks.colorSorter), 0, x += 10, 64, 0, 90);
		Game.place(Item.func_150898_a(ModBlocks.pipeHopper), 0, x += 10, 64, 0, 90);
		Game.place(Item.func_150898_a(ModBlocks.blockEngine), 0, x += 10, 64, 0, 90);
		// Metadata 3 is the industrial engine, whose screen is GuiEngineAdvanced.
		Game.place(Item.func_150898_a(ModBlocks.blockEngine), 3, x += 10, 64, 0, 90);
		// Using a pipe on the top face of the block below places it at y 64.
		Game.use(new ItemStack(Pipes.pipeItemsRouting), x += 10, 63, 0, 1);
		Game.use(new ItemStack(Pipes.pipePowerRedstoneAdvanced), x += 10, 63, 0, 1);
		Minecraft mc = Minecraft.func_71410_x();
		List<String> screens = new ArrayList<String>();
		List<String> tooltips = new ArrayList<String>();
		for (int at = 110; at <= x; at += 10) {
			Game.player.func_70107_b(at + 0.5, 64, 2.5);
			Game.use(null, at, 64, 0, 1);
			// One frame with the mouse at 0,0 before hovering, so the hover frame below is not the
			// screen's first.
			mc.field_71462_r.func_73863_a(0, 0, 0);
			// Over the first widget of each screen: for the sorter a colour, for the routing pipe a direction.
			int left = (mc.field_71462_r.field_146294_l - 176) / 2;
			mc.field_71462_r.func_73863_a(left + (at == 110 ? 29 : 47), at == 110 ? 9 + 112 : 37 + 22, 0);
			// A screen with no tooltip records an empty string, which keeps each tooltip at the
			// same index as its screen.
			tooltips.add(mc.field_71462_r.lastTooltip.isEmpty() ? "" : mc.field_71462_r.lastTooltip.get(0));
			// Widgets that tint what they draw set the colour back to white.
			assertArrayEquals(new float[] { 1F, 1F, 1F, 1F }, GL11.currentColor(), 0F);
			screens.add(mc.field_71462_r.getClass().getSimpleName());
		}
		assertEquals("[GuiColorSorter, GuiPipeHopper, GuiEngine, GuiEngineAdvanced, GuiRoutingPipe, GuiRedstonePipe]", screens.toString());
		// The message lists every texture that could not be found, should any be missing.
		assertTrue(mc.field_71446_o.missing.toString(), mc.field_71446_o.missing.isEmpty());
		assertEquals("None", tooltips.get(0));
		// Index 4 is the routing pipe, whose first widget shows a direction.
		assertEquals("Up", tooltips.get(4));
	}

	@Test
	public void namesAndTooltipsAreTranslated() {
		Item[] things = { Item.func_150898_a(ModBlocks.colorSorter), Item.func_150898_a(ModBlocks.pipeHopper), ModItems.itemPipeTester, ModItems.itemPipeWrench, Pipes.pipeItemsRouting, Pipes.pipeFluidsGoldWood };
		for (Item item : things) {
			String name = new ItemStack(item).func_82833_r();
			// A name that still holds a dot is most likely an untranslated key.
			assertFalse(name, name.contains("."));
		}
		List<String> tooltip = new ArrayList<String>();
		ModItems.itemPipeTester.func_77624_a(new ItemStack(ModItems.itemPipeTester), Game.player, tooltip, false);
		// The tester's tooltip adds exactly two lines to the empty list.
		assertEquals(2, tooltip.size());
		assertTrue(Minecraft.func_71410_x().field_71446_o.missing.isEmpty());
	}
}
