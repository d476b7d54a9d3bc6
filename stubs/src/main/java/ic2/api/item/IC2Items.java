// Stand-in for the IC2 API's IC2Items: IC2's items by name (null for a name IC2 does not have, or without IC2).
package ic2.api.item;

import ic2.core.IC2;

import net.minecraft.item.ItemStack;

public final class IC2Items {
    public static ItemStack getItem(String name) {
        ItemStack stack = IC2.ITEMS.get(name);
        return stack == null ? null : stack.func_77946_l();
    }
}
