/*
 * Base item that puts itself in the mod's creative tab, namespaces its translation keys with the
 * mod id, and appends a localized tooltip looked up by class name. damageItem adds to the stack's
 * damage value directly.
 */
package welrotra.buildcraftutils.items;

import com.google.common.base.Splitter;

import java.util.List;

import welrotra.buildcraftutils.mod.CustomTab;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class ItemBase extends Item {

    public ItemBase() {
        super();
        this.func_77637_a(CustomTab.tabMod);
    }

    public void damageItem(ItemStack stack, int damage) {
        stack.func_77964_b(stack.func_77960_j() + damage);
    }

    @Override
    public String func_77658_a() {
        String name = super.func_77658_a();
        // Keeps the text after the first dot and prefixes the mod id: a super result of
        // item.wrench becomes item.<MOD_ID>.wrench. With no dot, indexOf gives -1, so the whole
        // name is kept.
        return String.format("item.%s.%s", Const.MOD_ID, name.substring(name.indexOf(".") + 1));
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // The stack is ignored, so every stack of the item shares one key.
        String name = super.func_77658_a();
        return String.format("item.%s.%s", Const.MOD_ID, name.substring(name.indexOf(".") + 1));
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(stack, player, list, advanced);
        String tipTag = "tip." + this.getClass().getSimpleName();
        if (StatCollector.func_94522_b(tipTag)) {
            String localized = StatCollector.func_74838_a(tipTag);
            if (localized != null) {
                // Splits on the literal two-character sequence backslash-n, so a line break in the
                // lang entry is written as \n.
                list.addAll(Splitter.on("\\n").splitToList(localized));
            }
        }
    }

}
