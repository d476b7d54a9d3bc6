// Stand-in for BuildCraft 6's TankUtils: fills a tank from the filled container a player holds.
package buildcraft.core.fluids;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;

public class TankUtils {
    /** Empties the held container into the tank when it all fits; the container becomes its empty form. */
    public static boolean handleRightClick(IFluidHandler tank, ForgeDirection side, EntityPlayer player, boolean fill, boolean drain) {
        ItemStack current = player.func_71045_bC();
        FluidStack liquid = FluidContainerRegistry.getFluidForFilledItem(current);
        if (!fill || liquid == null || tank.fill(side, liquid, false) != liquid.amount) return false;
        tank.fill(side, liquid, true);
        ItemStack empty = FluidContainerRegistry.drainFluidContainer(current);
        current.field_77994_a--;
        int slot = player.field_71071_by.field_70461_c;
        player.field_71071_by.func_70299_a(slot, current.field_77994_a > 0 ? current : empty);
        return true;
    }
}
