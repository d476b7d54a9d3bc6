/*
 * Creates and registers the mod's two placeable blocks, the colour sorter and the pipe hopper,
 * each paired with a tile entity class and a GUI id. It also lists the mod's block kinds in an
 * enum used for localised names. init must run before Recipes.initBlockRecipes, which reads
 * colorSorter and pipeHopper.
 */
package welrotra.buildcraftutils.mod;

import cpw.mods.fml.common.registry.GameRegistry;

import welrotra.buildcraftutils.blocks.BlockColorSorter;
import welrotra.buildcraftutils.blocks.BlockPipeHopper;
import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.blocks.tiles.TilePipeHopper;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.util.Const;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;

@GameRegistry.ObjectHolder(Const.MOD_ID)
public class ModBlocks {
	
	public static ModBlocks instance;
	public static TextureProvider textureProvider = new TextureProvider();
	
	public static Block colorSorter;
	public static Block pipeHopper;
	public static Block blockEngine;
	
	public static void init()
	{
		instance = new ModBlocks();
		
		// Each block uses one string for its chained name call, its registry name and its tile id,
		// so renaming only one of them makes them disagree.
		colorSorter = new BlockColorSorter(Material.field_151575_d, TileColorSorter.class).setGuiId(GuiId.SORTER).func_149663_c("colorSorter");
		registerBlock(colorSorter, "colorSorter");
		registerTile(TileColorSorter.class, "colorSorter");
		
		pipeHopper = new BlockPipeHopper(Material.field_151575_d, TilePipeHopper.class).setGuiId(GuiId.PIPEHOPPER).func_149663_c("pipeHopper");
        registerBlock(pipeHopper, "pipeHopper");
		registerTile(TilePipeHopper.class, "pipeHopper");
	}
	
	private static void registerBlock(Block block, String name)
	{
		GameRegistry.registerBlock(block, name);
	}

	public static void registerBlock(Block block, @SuppressWarnings("rawtypes") Class<? extends ItemBlock> itemBlock, String name)
    {
        GameRegistry.registerBlock(block, itemBlock, name);
    }
	
	public static void registerTile(@SuppressWarnings("rawtypes") Class<? extends TileEntity> tileClazz, String name)
    {
        // Example: the name colorSorter registers the tile as MOD_ID + ".colorSorter".
        String id = Const.MOD_ID + "." + name;
        GameRegistry.registerTileEntity(tileClazz, id);
    }
	
	public static enum ModBlock
	{
		ColorSorter("colorSorter"),
		PipeHopper("pipeHopper"),
		EngineSmall("engineSmall"),
		EngineMedium("engineMedium"),
		EngineLarge("engineLarge"),
		EngineIndustrial("engineIndustrial");
		
		/**
		 * Cached because values() returns a new array on every call.
		 */
		public static final ModBlock[] VALUES = values();
		
		private final String name;
		
		private ModBlock(String name)
		{
			this.name = name;
		}

		public String getName() {
			return name;
		}
		
		public String getLocalisedName()
        {
            // Example: ColorSorter looks up "tile.<MOD_ID>.colorSorter.name" in the loaded
            // translations and returns the translated text.
            return StatCollector.func_74838_a(String.format("tile.%s.%s.name", Const.MOD_ID, name));
        }
	}
}
