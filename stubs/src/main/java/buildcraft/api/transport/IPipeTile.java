// Stand-in for BuildCraft 6's IPipeTile: a pipe's tile, its type, and item injection.
package buildcraft.api.transport;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

public interface IPipeTile {
    enum PipeType {
        ITEM, FLUID, POWER, STRUCTURE
    }

    PipeType getPipeType();

    int injectItem(ItemStack stack, boolean doAdd, ForgeDirection from);
}
