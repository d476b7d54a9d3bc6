// Stand-in for BuildCraft 6's IFuel: a fluid that burns in combustion engines.
package buildcraft.api.fuels;

import net.minecraftforge.fluids.Fluid;

public interface IFuel {
    Fluid getFluid();
}
