/*
 * Checks the electric engines in a client game with explosions allowed by config. It covers EU
 * intake, RF output gated by a redstone block and handed to a gold-wood pipe, heat, and saving. It
 * also covers screens, the industrial engine's water coolant, overheating, and names and renders
 * by metadata. Each test builds at its own x.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import buildcraft.transport.TileGenericPipe;

import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;

import ic2.api.energy.EnergyNet;

import welrotra.buildcraftutils.blocks.tiles.engine.ElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.IndustrialElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngineAdvanced;
import welrotra.buildcraftutils.client.gui.GuiEngine;
import welrotra.buildcraftutils.client.gui.GuiEngineAdvanced;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.mod.plugins.PluginIC2;
import welrotra.buildcraftutils.pipe.PipeWood;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class ElectricEnginesTest {

	private static Item engineItem;

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, "General {\n    B:engine.canExplode=true\n}\n");
		// Read after Game.start, because the engine block exists only once the game has started.
		engineItem = Item.func_150898_a(ModBlocks.blockEngine);
	}

	/**
	 * An engine placed facing east, with an RF receiver (a gold-wood pipe) east of it.
	 */
	private static TileEngine engine(ElectricEngine type, int x) {
		// The engine type's ordinal is its metadata.
		TileEngine engine = (TileEngine) Game.place(engineItem, type.ordinal(), x, 64, 0, 90);
		// Using the pipe on the top of the block below puts it at x + 1, y 64, where receiver
		// looks for it.
		Game.use(new ItemStack(Pipes.pipeItemsGoldWood), x + 1, 63, 0, 1);
		return engine;
	}

	private static TileGenericPipe receiver(TileEngine engine) {
		return (TileGenericPipe) Game.world.func_147438_o(engine.field_145851_c + 1, 64, 0);
	}

	private static void feed(TileEngine engine, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Offers far more EU than any engine takes, so the intake is always at its per-tick
			// limit.
			engine.injectEnergy(ForgeDirection.WEST, 100000, 2048);
			Game.tick(1);
		}
	}

	@Test
	public void eachSizeMakesRFAtItsRateFromEUAndRedstoneAndHandsItOn() {
		int x = 0;
		for (ElectricEngine type : ElectricEngine.VALUES) {
			TileEngine engine = engine(type, x += 10);
			assertEquals(ForgeDirection.EAST, engine.getFacingDirection());
			feed(engine, 2);
			// Two fed ticks with no redstone make no RF.
			assertEquals(0, engine.currentOutput);
			assertSame(engine, EnergyNet.instance.getTileEntity(Game.world, x, 64, 0));

			Game.world.func_147449_b(x, 64, 1, Blocks.field_150451_bX);
			feed(engine, 1);
			// One powered tick after two unpowered ones. Three ticks of full intake are stored,
			// less a quarter of the RF made. For SMALL: 3 * 32 - 40 / 4 = 86 EU.
			assertEquals(type.getConstantOutput(), engine.currentOutput);
			assertEquals(type.getMaxinput() * 3 - type.getConstantOutput() / 4, engine.getEuStored(), 0.001);
			int handedOn = receiver(engine).getEnergyStored(ForgeDirection.UNKNOWN);
			// The pipe accepts up to its 1500 RF cap, and the rest stays in the engine. For SMALL,
			// all 40 RF pass on and 0 remain.
			assertEquals(Math.min(PipeWood.MAX_ENERGY, type.getConstantOutput()), handedOn);
			assertEquals(type.getConstantOutput() - handedOn, engine.getRfStored());
		}

		// Powered but without EU, it makes nothing.
		TileEngine engine = engine(ElectricEngine.SMALL, x += 10);
		Game.world.func_147449_b(x, 64, 1, Blocks.field_150451_bX);
		Game.tick(3);
		assertEquals(0, engine.currentOutput);
		assertEquals(0, engine.getRfStored());

		// Broken, it leaves the energy net and drops its engine.
		Game.takeDrops();
		Game.world.func_147480_a(x, 64, 0, true);
		assertNull(EnergyNet.instance.getTileEntity(Game.world, x, 64, 0));
		// Damage 0 is SMALL's ordinal.
		assertEquals(0, Game.takeDrops().get(0).func_77960_j());
	}

	@Test
	public void inputIsLimitedPerTickAndTheBuffersSurviveSaving() throws Exception {
		TileEngine engine = engine(ElectricEngine.MEDIUM, 100);
		assertEquals(0, engine.injectEnergy(ForgeDirection.WEST, 100, 128), 0.001);
		// MEDIUM holds 128 EU. The first 100 fit whole and 0 comes back; of the second 100 only 28
		// fit, so 72 comes back.
		assertEquals(72, engine.injectEnergy(ForgeDirection.WEST, 100, 128), 0.001);
		assertFalse(engine.acceptsEnergyFrom(null, ForgeDirection.EAST));
		assertEquals(2, engine.getSinkTier());
		// Set by hand so the reload below has a value to keep.
		engine.heat = 60;
		engine = (TileEngine) Game.reload(engine);
		assertEquals(128, engine.getEuStored(), 0);
		assertEquals(60, engine.heat, 0);
		assertEquals(ForgeDirection.EAST, engine.getFacingDirection());
	}

	@Test
	public void aBaseEngineAtFullOutputSettlesAtItsIdealHeat() {
		TileEngine engine = engine(ElectricEngine.SMALL, 200);
		for (int i = 0; i < 2000; i++) {
			// Heat is stepped directly, without ticking the world, for 2000 rounds at SMALL's full
			// output.
			engine.updateHeat();
			engine.produceHeat(ElectricEngine.SMALL.getConstantOutput());
		}
		assertEquals(TileEngine.IDEAL_HEAT, engine.heat, 1);
		assertEquals(TileEngine.EnergyStage.GREEN, engine.getEnergyStage());
		for (int i = 0; i < 2000; i++)
			engine.updateHeat();
		assertEquals(TileEngine.MIN_HEAT, engine.heat, 1);
	}

	@Test
	public void itsScreenAndLedgerShowItsState() {
		TileEngine engine = engine(ElectricEngine.SMALL, 300);
		Game.world.func_147449_b(300, 64, 1, Blocks.field_150451_bX);
		feed(engine, 1);
		Game.player.func_70107_b(300.5, 64, 2.5);
		Game.use(null, 300, 64, 0, 1);
		GuiEngine gui = (GuiEngine) Minecraft.func_71410_x().field_71462_r;
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawnStrings;
		// 176 by 166 is the screen's size, so these are its centred corner.
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 166) / 2;

		drawn.clear();
		// Hovers over the ledger tab just past the screen's right edge.
		gui.func_73863_a(left + 176 + 5, top + 8 + 5, 0);
		assertTrue(drawn.toString(), drawn.contains("Small Electric Engine"));
		assertTrue(drawn.toString(), drawn.contains(String.valueOf((int) engine.getEuStored())));
		assertEquals("40 RF/t", gui.lastTooltip.get(0));

		// Clicking opens the ledger, and the next frame draws its contents.
		gui.click(left + 176 + 5, top + 8 + 5, 0);
		drawn.clear();
		gui.func_73863_a(0, 0, 0);
		for (String line : new String[] { "40 RF/t", String.format("%.2f \u00b0C", engine.heat), engine.getRfStored() + " RF", "/800 RF" })
			assertTrue(line + " in " + drawn, drawn.contains(line));
	}

	@Test
	public void theIndustrialEngineTakesWaterFromABucketAndAPipeAndCoolsItself() {
		IndustrialElectricEngine engine = (IndustrialElectricEngine) engine(ElectricEngine.INDUSTRIAL, 400);
		ItemStack bucket = new ItemStack(Items.field_151131_as);
		Game.use(bucket, 400, 64, 0, 1);
		// One bucket gives 1000 mB.
		assertEquals(1000, engine.getCoolant().amount);
		// The held bucket has been swapped for the item checked here.
		assertSame(Items.field_151133_ar, Game.player.func_71045_bC().func_77973_b());

		// A fluid pipe north of the engine, placed on the top of the block below.
		Game.use(new ItemStack(Pipes.pipeFluidsIndustrialStone), 400, 63, -1, 1);
		((TileGenericPipe) Game.world.func_147438_o(400, 64, -1)).fill(ForgeDirection.NORTH, new FluidStack(FluidRegistry.WATER, 200), true);
		// Twenty ticks carry the 200 mB through the pipe into the engine, giving 1000 + 200 =
		// 1200.
		Game.tick(20);
		assertEquals(1200, engine.getCoolant().amount);

		// Powered above its ideal heat, it spends up to 40 mB of water a tick to cool itself.
		Game.world.func_147449_b(400, 64, 1, Blocks.field_150451_bX);
		engine.heat = 150;
		feed(engine, 10);
		// Ten ticks at the 40 mB maximum use 400 mB, so 1200 becomes 800.
		assertEquals(800, engine.getCoolant().amount);
		assertTrue(engine.heat < 150);
		assertTrue(engine.isCooling());

		// When the power drops, it cools faster, with water and without.
		Game.world.func_147468_f(400, 64, 1);
		float heat = engine.heat;
		feed(engine, 5);
		// Each of 5 unpowered ticks removes 40 * 0.0023 = 0.092 for water plus cooldownRate.
		assertEquals(heat - 5 * (40 * 0.0023F + TileEngineAdvanced.cooldownRate), engine.heat, 0.01);

		// Screen: the coolant tank.
		Game.player.func_70107_b(400.5, 64, 2.5);
		Game.use(null, 400, 64, 0, 1);
		GuiEngineAdvanced gui = (GuiEngineAdvanced) Minecraft.func_71410_x().field_71462_r;
		int left = (gui.field_146294_l - 176) / 2, top = (gui.field_146295_m - 166) / 2;
		gui.func_73863_a(left + 10, top + 10, 0);
		// Five more ticks at 40 mB leave 800 - 200 = 600 of the 10000 mB tank.
		assertEquals("600 / 10000 mB", gui.lastTooltip.get(1));
	}

	/**
	 * A machine that uses all the RF it is given.
	 */
	private static class Machine extends TileEntity implements IEnergyReceiver {
		@Override
		public boolean canConnectEnergy(ForgeDirection from) {
			return true;
		}

		@Override
		public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
			// Accepting every offer means the engine's output is never held back by its receiver.
			return maxReceive;
		}

		@Override
		public int getEnergyStored(ForgeDirection from) {
			return 0;
		}

		@Override
		public int getMaxEnergyStored(ForgeDirection from) {
			return Integer.MAX_VALUE;
		}
	}

	@Test
	public void waterHoldsARunningIndustrialEngineAt100DegreesWhileItLasts() {
		TileEngineAdvanced engine = (TileEngineAdvanced) Game.place(engineItem, ElectricEngine.INDUSTRIAL.ordinal(), 700, 64, 0, 90);
		Game.world.func_147455_a(701, 64, 0, new Machine());
		// Fills the engine's 10000 mB tank.
		engine.fill(ForgeDirection.WEST, new FluidStack(FluidRegistry.WATER, 10000), true);
		Game.world.func_147449_b(700, 64, 1, Blocks.field_150451_bX);
		// Off, so the overheating at the end stops the engine instead of blowing it up.
		PluginIC2.engineExplode = false;
		float hottest = 0;
		// Runs until the coolant is gone or 5000 ticks pass, checking that output stays constant
		// on every tick.
		for (int i = 0; i < 5000 && engine.getCoolant() != null; i++) {
			feed(engine, 1);
			assertEquals(ElectricEngine.INDUSTRIAL.getConstantOutput(), engine.currentOutput);
			hottest = Math.max(hottest, engine.heat);
		}
		assertEquals(TileEngine.IDEAL_HEAT, hottest, 0.1);

		// Without water it overheats and stops.
		for (int i = 0; i < 3000 && engine.currentOutput > 0; i++)
			feed(engine, 1);
		assertEquals(TileEngine.EnergyStage.OVERHEAT, engine.getEnergyStage());
	}

	@Test
	public void anOverheatedEngineStopsAndExplodesOnlyWhereTheConfigSaysSo() {
		IndustrialElectricEngine engine = (IndustrialElectricEngine) engine(ElectricEngine.INDUSTRIAL, 500);
		Game.world.func_147449_b(500, 64, 1, Blocks.field_150451_bX);
		// Hot enough that one powered tick stops the engine.
		engine.heat = 260;
		PluginIC2.engineExplode = false;
		feed(engine, 1);
		assertEquals(0, engine.currentOutput);
		assertEquals(0, Game.world.explosions.size());

		PluginIC2.engineExplode = true;
		feed(engine, 1);
		assertEquals(1, Game.world.explosions.size());
		// The explosion is recorded at the engine's x of 500.
		assertEquals(500, Game.world.explosions.get(0).field_77284_b, 0);
		// The engine block is gone from its place.
		assertSame(Blocks.field_150350_a, Game.world.func_147439_a(500, 64, 0));
	}

	@Test
	public void namesTooltipsAndRendersFollowTheMetadata() {
		List<String> names = new ArrayList<String>();
		List<String> tooltip = new ArrayList<String>();
		for (ElectricEngine type : ElectricEngine.VALUES) {
			ItemStack stack = new ItemStack(engineItem, 1, type.ordinal());
			names.add(stack.func_82833_r());
			// Each engine's tooltip lines are appended to the same list, in order.
			engineItem.func_77624_a(stack, Game.player, tooltip, false);
		}
		assertEquals("[Small Electric Engine, Medium Electric Engine, Large Electric Engine, Industrial Electric Engine]", names.toString());
		assertEquals("32 EU/t In max", tooltip.get(0));
		assertEquals("320 RF/t Out max", tooltip.get(7));

		TileEngine engine = engine(ElectricEngine.LARGE, 600);
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(engine, 0, 0, 0, 0);
		// A world render of the LARGE engine binds trunkBlue.
		assertEquals(TextureProvider.Texture.trunkBlue.getTexture(), Minecraft.func_71410_x().field_71446_o.boundTexture());
		// An inventory render with metadata 3 binds the same texture.
		new RenderBlocks(Game.world).func_147800_a(ModBlocks.blockEngine, 3, 1F);
		assertEquals(TextureProvider.Texture.trunkBlue.getTexture(), Minecraft.func_71410_x().field_71446_o.boundTexture());
		assertTrue(Minecraft.func_71410_x().field_71446_o.missing.isEmpty());
	}
}
