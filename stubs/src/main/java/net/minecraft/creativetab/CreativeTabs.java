// Stand-in for Minecraft 1.7.10's CreativeTabs: a labelled tab listing the items placed on it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract Item func_78016_d();

    public String func_78024_c() {
        return "itemGroup." + label;
    }

    @SuppressWarnings("rawtypes")
    public void func_78018_a(List list) {
        for (Item item : Item.allItems()) {
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
