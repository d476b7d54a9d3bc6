/*
 * Checks the mod's crafting recipes by scanning the game's registered recipe list once the game
 * has been started for the class. recipesFor gathers the recipes that produce a given item, and
 * the two tests count those recipes and look inside their ingredient arrays and lists. Pipe fields
 * are found by reflection on Pipes, so any public Item field added there is checked too and
 * changes the expected count of fifteen.
 */
package welrotra.buildcraftutils;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import buildcraft.BuildCraftTransport;

import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.ModItems;
import welrotra.buildcraftutils.mod.Pipes;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

public class RecipesTest {

	@BeforeClass
	public static void load() throws Exception {
		Game.start(Side.CLIENT, true, null);
	}

	/**
	 * Matches on the identity of the result's item, so recipes that differ only in damage value or
	 * stack size all come back, in the list's own order; an item with no recipe gives an empty
	 * list.
	 */
	private static List<IRecipe> recipesFor(Item item) {
		List<IRecipe> found = new ArrayList<IRecipe>();
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
			if (recipe.func_77571_b().func_77973_b() == item)
				found.add(recipe);
		return found;
	}

	/**
	 * Casts without a check, so it only handles an ingredient given as a single ItemStack; an
	 * ore-dictionary entry, which is a List, would throw ClassCastException.
	 */
	private static Item ingredient(Object in) {
		return ((ItemStack) in).func_77973_b();
	}

	@Test
	public void blocksItemsAndEnginesAreCraftable() {
		for (Item item : new Item[] { Item.func_150898_a(ModBlocks.colorSorter), Item.func_150898_a(ModBlocks.pipeHopper), ModItems.itemPipeTester, ModItems.itemPipeWrench })
			assertEquals(1, recipesFor(item).size());
		List<IRecipe> engines = recipesFor(Item.func_150898_a(ModBlocks.blockEngine));
		assertEquals(4, engines.size());
		// Relies on the engine recipes being registered in metadata order: the recipe at index n
		// must produce damage n, for n from 0 to 3.
		for (int meta = 0; meta < 4; meta++)
			assertEquals(meta, engines.get(meta).func_77571_b().func_77960_j());
		// The tin of the small engine comes from the ore dictionary.
		assertTrue(((ShapedOreRecipe) engines.get(0)).getInput()[1] instanceof List);
	}

	@Test
	public void everyPipeHasItsRecipe() throws Exception {
		int pipes = 0;
		for (Field field : Pipes.class.getFields()) {
			if (field.getType() != Item.class)
				continue;
			Item pipe = (Item) field.get(null);
			// Only the first recipe of each pipe is inspected; a pipe with no recipe fails with
			// IndexOutOfBoundsException rather than an assertion message.
			IRecipe recipe = recipesFor(pipe).get(0);
			if (recipe instanceof ShapedOreRecipe) {
				// Three ingredients: one row giving 8.
				assertEquals(field.getName(), 3, ((ShapedOreRecipe) recipe).getInput().length);
				assertEquals(8, recipe.func_77571_b().field_77994_a);
			} else {
				// Two: shapeless, and the way back to the second when it is a pipe.
				List<Object> input = ((ShapelessOreRecipe) recipe).getInput();
				assertEquals(2, input.size());
				boolean back = false;
				// Looks at the recipes that make the second ingredient; the pipe passes when one
				// of them is shapeless and takes this pipe as its first ingredient.
				for (IRecipe reverse : recipesFor(ingredient(input.get(1))))
					back |= reverse instanceof ShapelessOreRecipe && ingredient(((ShapelessOreRecipe) reverse).getInput().get(0)) == pipe;
				assertTrue(field.getName(), back);
			}
			pipes++;
		}
		assertEquals(15, pipes);
		ShapedOreRecipe routing = (ShapedOreRecipe) recipesFor(Pipes.pipeItemsRouting).get(0);
		assertSame(BuildCraftTransport.pipeItemsIron, ingredient(routing.getInput()[0]));
		ShapelessOreRecipe power = (ShapelessOreRecipe) recipesFor(Pipes.pipePowerRedstone).get(0);
		assertSame(Items.field_151137_ax, ingredient(power.getInput().get(0)));
		assertSame(Pipes.pipeItemsRedstone, ingredient(power.getInput().get(1)));
	}
}
