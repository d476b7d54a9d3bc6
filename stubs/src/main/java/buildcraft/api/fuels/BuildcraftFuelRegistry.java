// Stand-in for BuildCraft 6's BuildcraftFuelRegistry: the coolants and fuels BuildCraft knows.
package buildcraft.api.fuels;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fluids.Fluid;

public final class BuildcraftFuelRegistry {
    public static final CoolantManager coolant = new CoolantManager();
    public static final FuelManager fuel = new FuelManager();

    public static class CoolantManager {
        private final Map<Fluid, ICoolant> coolants = new HashMap<Fluid, ICoolant>();

        public void addCoolant(Fluid fluid, final float degreesPerMB) {
            coolants.put(fluid, new ICoolant() {
                @Override
                public float getDegreesCoolingPerMB(float currentHeat) {
                    return degreesPerMB;
                }
            });
        }

        public ICoolant getCoolant(Fluid fluid) {
            return coolants.get(fluid);
        }
    }

    public static class FuelManager {
        private final Map<Fluid, IFuel> fuels = new HashMap<Fluid, IFuel>();

        /**
         * Only the fluid is kept; BuildCraft's own fuels also give a power per cycle and a total
         * burning time.
         */
        public void addFuel(final Fluid fluid) {
            fuels.put(fluid, new IFuel() {
                @Override
                public Fluid getFluid() {
                    return fluid;
                }
            });
        }

        public IFuel getFuel(Fluid fluid) {
            return fuels.get(fluid);
        }
    }
}
