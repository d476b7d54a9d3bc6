// Stand-in for Forge 1.7.10's ShapelessOreRecipe: a list of ingredients in any arrangement.
package net.minecraftforge.oredict;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    private final ArrayList<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        for (Object in : recipe) {
            // Items and blocks get the wildcard damage here; Forge's shapeless recipe gives them
            // damage 0.
            Object ingredient = ShapedOreRecipe.ingredient(in);
            if (ingredient == null) throw new RuntimeException("Invalid shapeless ore recipe: " + in);
            input.add(ingredient);
        }
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public int func_77570_a() {
        return input.size();
    }

    /** The ingredients: stacks or ore lists. */
    public ArrayList<Object> getInput() {
        return input;
    }
}
