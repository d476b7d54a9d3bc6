/*
 * Adds IC2-powered electric engines when IC2 is present. preInit reads the engine settings and
 * registers the engine block with its four tile classes. init adds crafting recipes built from IC2
 * and BuildCraft items, and postInit adds the client renderers. ModBlocks.blockEngine is set in
 * preInit and read by init and registerRenders, so preInit must run before both.
 */
package welrotra.buildcraftutils.mod.plugins;

import buildcraft.BuildCraftEnergy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.IC2Items;

import welrotra.buildcraftutils.blocks.BlockEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.ElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.IndustrialElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.LargeElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.MediumElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.SmallElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.client.render.RenderBase;
import welrotra.buildcraftutils.client.render.RenderEngine;
import welrotra.buildcraftutils.items.ItemEngine;
import welrotra.buildcraftutils.mod.Config;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.PluginBase;
import welrotra.buildcraftutils.mod.Recipes;
import welrotra.buildcraftutils.proxy.ClientProxy;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class PluginIC2 extends PluginBase {
	/**
	 * Cached ModBlocks singleton; it is null until preInit assigns it.
	 */
	ModBlocks block;
	/**
	 * Config value "engine.ratio", default 4; it is public static so it can be read without a
	 * plugin instance.
	 */
	public static double engineRatio;
	public static boolean engineExplode;

	@Override
	public boolean canLoad() {
		// init calls IC2Items, so the plugin loads only when IC2 is present.
		return Config.isLoaded("IC2");
	}

	@Override
	public void preInit() {
		block = ModBlocks.instance;
		ElectricEngine.init();
		engineRatio = Config.getDouble("General", "engine.ratio", 4, -1, -1, "How many EU engine needs to produce 1RF e.g. 1RF/ratio(by default 4) = 0.25EU needed per 1RF or 1RF/0.5 = 2EU per 1RF");
		engineExplode = Config.getBoolean("General", "engine.canExplode", false);
		// One block serves all four engine sizes; it is created and stored before its item and the
		// size tiles are registered.
		ModBlocks.blockEngine = new BlockEngine(Material.field_151573_f, TileEngine.class).func_149663_c("engine");
		block.registerBlock(ModBlocks.blockEngine, ItemEngine.class, "blockEngine");
		block.registerTile(SmallElectricEngine.class, "smallEngine");
		block.registerTile(MediumElectricEngine.class, "mediumEngine");
		block.registerTile(LargeElectricEngine.class, "largeEngine");
		block.registerTile(IndustrialElectricEngine.class, "industrialEngine");
	}

	@Override
	public void init() {
		ItemStack ic2generator = IC2Items.getItem("generator");
		ItemStack electronicCircuit = IC2Items.getItem("electronicCircuit");
		ItemStack advancedCircuit = IC2Items.getItem("advancedCircuit");
		ItemStack advancedMachine = IC2Items.getItem("advancedMachine");
		ItemStack mfeUnit = IC2Items.getItem("mfeUnit");
		// BuildCraft engine block damage values 1 and 2, held here as the stone and iron engines,
		// are used as ingredients.
		ItemStack engineStone = new ItemStack(BuildCraftEnergy.engineBlock, 1, 1);
		ItemStack engineIron = new ItemStack(BuildCraftEnergy.engineBlock, 1, 2);
		// Output damage values 0 to 3 pick the engine size, and each recipe is added only if its
		// size is enabled in config. For example, the small engine is a centre column with a tin
		// ingot on top, a stone engine in the middle and an IC2 generator at the bottom. String
		// ingredients such as "ingotTin" are passed as names rather than stacks.
		Recipes.createRecipe(Config.isRecipeEnabled("engine", ElectricEngine.SMALL.toString()), Recipes.Recipe.RecipeType.SHAPED, new ItemStack(ModBlocks.blockEngine, 1, 0), " T ", " E ", " G ", 'T', "ingotTin", 'E', engineStone, 'G', ic2generator);
		Recipes.createRecipe(Config.isRecipeEnabled("engine", ElectricEngine.MEDIUM.toString()), Recipes.Recipe.RecipeType.SHAPED, new ItemStack(ModBlocks.blockEngine, 1, 1), " B ", " E ", " G ", 'B', "ingotBronze", 'E', engineIron, 'G', ic2generator);
		// The large engine swaps the ingot for an advanced machine and flanks the generator with
		// two electronic circuits.
		Recipes.createRecipe(Config.isRecipeEnabled("engine", ElectricEngine.LARGE.toString()), Recipes.Recipe.RecipeType.SHAPED, new ItemStack(ModBlocks.blockEngine, 1, 2), " B ", " E ", "CGC", 'B', advancedMachine, 'E', engineIron, 'G', ic2generator, 'C', electronicCircuit);
		Recipes.createRecipe(Config.isRecipeEnabled("engine", ElectricEngine.INDUSTRIAL.toString()), Recipes.Recipe.RecipeType.SHAPED, new ItemStack(ModBlocks.blockEngine, 1, 3), "EEE", "CBC", "GMG", 'E', engineIron, 'C', advancedCircuit, 'B', advancedMachine, 'G', ic2generator, 'M', mfeUnit);
	}

	@Override
	public void postInit() {
		// Renderers stay off unless the reflective check below succeeds.
		boolean renders = false;
		try {
			// getMethod finds the public registerRenders, and its declaring class differs from
			// PluginBase only while the client-only method exists. On a dedicated server that
			// method is stripped, so the lookup resolves elsewhere or throws. The exception is
			// swallowed, and registerRenders is never called there.
			renders = this.getClass().getMethod("registerRenders").getDeclaringClass() != PluginBase.class;
		} catch (Exception e) {}
		if (renders) registerRenders();
	}

	@SideOnly(Side.CLIENT)
	public void registerRenders() {
		// All sizes share the chamber and blue trunk textures; only the body texture differs.
		ResourceLocation engineChamber = TextureProvider.Texture.engineChamber.getTexture();
		ResourceLocation engineTrunk = TextureProvider.Texture.trunkBlue.getTexture();
		// One world renderer covers every TileEngine. The inventory renderers are keyed by the
		// block plus each size's ordinal, not by the fixed damage values used in init.
		ClientProxy.registerTileEntitySpecialRenderer(TileEngine.class, new RenderEngine());
		ClientProxy.registerInventoryRender(new RenderBase.RenderIndex(ModBlocks.blockEngine, ElectricEngine.SMALL.ordinal()), new RenderEngine(TextureProvider.Texture.engineSmall.getTexture(), engineChamber, engineTrunk));
		ClientProxy.registerInventoryRender(new RenderBase.RenderIndex(ModBlocks.blockEngine, ElectricEngine.MEDIUM.ordinal()), new RenderEngine(TextureProvider.Texture.engineMedium.getTexture(), engineChamber, engineTrunk));
		ClientProxy.registerInventoryRender(new RenderBase.RenderIndex(ModBlocks.blockEngine, ElectricEngine.LARGE.ordinal()), new RenderEngine(TextureProvider.Texture.engineLarge.getTexture(), engineChamber, engineTrunk));
		ClientProxy.registerInventoryRender(new RenderBase.RenderIndex(ModBlocks.blockEngine, ElectricEngine.INDUSTRIAL.ordinal()), new RenderEngine(TextureProvider.Texture.engineIndustrial.getTexture(), engineChamber, engineTrunk));
	}
}
