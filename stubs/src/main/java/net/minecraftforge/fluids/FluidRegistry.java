// Stand-in for Forge 1.7.10's FluidRegistry: fluids by name and id; water and lava are built in.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

public class FluidRegistry {
    private static final List<Fluid> FLUIDS = new ArrayList<Fluid>();
    public static final Fluid WATER = register(new Fluid("water", 0x2F43F4));
    public static final Fluid LAVA = register(new Fluid("lava", 0xD96415));

    /**
     * A duplicate name is added again under a new id; Forge's registerFluid refuses a name already
     * registered.
     */
    public static Fluid register(Fluid fluid) {
        fluid.id = FLUIDS.size() + 1;
        FLUIDS.add(fluid);
        return fluid;
    }

    public static Fluid getFluid(int id) {
        return id >= 1 && id <= FLUIDS.size() ? FLUIDS.get(id - 1) : null;
    }

    public static Fluid getFluid(String name) {
        for (Fluid fluid : FLUIDS) {
            if (fluid.getName().equals(name)) return fluid;
        }
        return null;
    }
}
