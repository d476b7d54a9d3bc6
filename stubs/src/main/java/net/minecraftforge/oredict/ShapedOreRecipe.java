// Stand-in for Forge 1.7.10's ShapedOreRecipe: pattern rows and key pairs resolved into a grid of ingredients.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final Object[] input;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        StringBuilder shape = new StringBuilder();
        int i = 0, height = 0, w = 0;
        while (i < recipe.length && recipe[i] instanceof String) {
            String row = (String) recipe[i++];
            w = row.length();
            shape.append(row);
            height++;
        }
        if (height == 0 || shape.length() != w * height) throw invalid(recipe);
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i < recipe.length; i += 2) {
            if (!(recipe[i] instanceof Character) || i + 1 >= recipe.length) throw invalid(recipe);
            Object ingredient = ingredient(recipe[i + 1]);
            if (ingredient == null) throw invalid(recipe);
            keys.put((Character) recipe[i], ingredient);
        }
        input = new Object[shape.length()];
        for (int c = 0; c < input.length; c++) {
            input[c] = keys.get(shape.charAt(c));
        }
    }

    /** An item, block or stack becomes a stack, an ore name its ore list; anything else is null. */
    static Object ingredient(Object in) {
        if (in instanceof ItemStack) return ((ItemStack) in).func_77946_l();
        if (in instanceof Item) return new ItemStack((Item) in, 1, OreDictionary.WILDCARD_VALUE);
        if (in instanceof Block) return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
        if (in instanceof String) return OreDictionary.getOres((String) in);
        return null;
    }

    private static RuntimeException invalid(Object[] recipe) {
        StringBuilder text = new StringBuilder("Invalid shaped ore recipe: ");
        for (Object o : recipe) text.append(o).append(", ");
        return new RuntimeException(text.toString());
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public int func_77570_a() {
        return input.length;
    }

    /** The grid, row by row: a stack, an ore list or null for an empty cell. */
    public Object[] getInput() {
        return input;
    }
}
