/*
 * Collects crafting recipes in a queue and registers them in one pass through Forge's
 * ore-dictionary recipe classes. createRecipe, which Pipes also calls, only appends to the static
 * list. init queues the block and item recipes and then addRecipes registers everything queued so
 * far, so any other queuing must happen before init.
 */
package welrotra.buildcraftutils.mod;

import buildcraft.BuildCraftCore;
import buildcraft.BuildCraftTransport;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.LinkedList;

import welrotra.buildcraftutils.util.ModLogger;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class Recipes {

	public static LinkedList<Recipe> recipes = new LinkedList<Recipe>();
	
	public static void init(CraftingManager craftManager)
	{
		initBlockRecipes();
		initItemRecipes();
		
		addRecipes();
	}
	
	public static void initBlockRecipes()
	{
		// Each pattern row is three characters, and each character used in the rows must be mapped
		// to an ingredient in the pairs that follow.
		createRecipe(
			Config.isRecipeEnabled("block", "colorSorter"), Recipe.RecipeType.SHAPED, new ItemStack(ModBlocks.colorSorter, 1), 
			"WLW",
			"DPD",
			"WLW",
			'A', Blocks.field_150346_d,
			'D', Items.field_151045_i,
			'P', BuildCraftTransport.pipeItemsDaizuli,
			'W', Blocks.field_150344_f,
			'L', BuildCraftTransport.pipeItemsEmzuli);
		
		// Shape: the '@' ingredient sits above and below the centre 'H', and '#' fills both side
		// columns.
		createRecipe(
				Config.isRecipeEnabled("block", "pipeHopper"), Recipe.RecipeType.SHAPED, new ItemStack(ModBlocks.pipeHopper, 1), 
				"#@#",
				"#H#",
				"#@#",
				'H', Blocks.field_150438_bZ,
				'#', Blocks.field_150344_f,
				'@', BuildCraftTransport.pipeItemsWood);
	}
	
	public static void initItemRecipes()
	{
		createRecipe(
				Config.isRecipeEnabled("item", "pipeTester"), Recipe.RecipeType.SHAPED, new ItemStack(ModItems.itemPipeTester, 1), 
				"   ",
				" @ ",
				"###",
				'@', BuildCraftTransport.pipeStructureCobblestone,
				'#', BuildCraftTransport.pipeWaterproof);
		
		createRecipe(
				Config.isRecipeEnabled("item", "pipeWrench"), Recipe.RecipeType.SHAPED, new ItemStack(ModItems.itemPipeWrench, 1), 
				" # ",
				"$@$",
				" # ",
				'@', BuildCraftCore.wrenchItem,
				'$', BuildCraftTransport.pipeItemsGold,
				'#', Blocks.field_150359_w);
	}
	
	public static void createRecipe(boolean enabled, Recipe.RecipeType type, ItemStack stack, Object... item)
	{
		if(!enabled) return;
		
		// Only a null result or an explicitly null array reaches the error branch; an empty
		// varargs call is still queued.
		if(stack != null && item != null)
		{
			Recipe recipe = new Recipe();
			recipe.result = stack;
			recipe.type = type;
			recipe.input = item;
			// Queued, not registered; registration waits for addRecipes.
			recipes.add(recipe);
		} else
		{
			ModLogger.logger.error("Invalid recipe!");
		}
	}
	
	public static void addShapedRecipe(ItemStack result, Object... recipe){
        // Ore recipes accept ore dictionary names as well as items, blocks and stacks among the
        // ingredients.
        GameRegistry.addRecipe(new ShapedOreRecipe(result, recipe));
    }
 
    public static void addShapelessRecipe(ItemStack result, Object... recipe){
        GameRegistry.addRecipe(new ShapelessOreRecipe(result, recipe));
    }
	
	public static void addRecipes()
	{
		// Nothing is removed from the list, so each call registers every queued recipe again.
		for(Recipe recipe : recipes)
		{
			switch(recipe.type)
			{
			case SHAPED:
				addShapedRecipe(recipe.result, recipe.input);
				break;
			case SHAPELESS:
				addShapelessRecipe(recipe.result, recipe.input);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Holds one queued recipe: its kind, its output stack and the raw arguments, which are later
	 * passed unchanged to the ore recipe constructor.
	 */
	public static class Recipe
	{
		RecipeType type;
		ItemStack result;
		Object[] input;
		
		public static enum RecipeType
		{
			SHAPED,
			SHAPELESS;
		}
	}
}
