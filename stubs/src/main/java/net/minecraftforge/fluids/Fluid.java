// Stand-in for Forge 1.7.10's Fluid: a named fluid with its registry id.
package net.minecraftforge.fluids;

import net.minecraft.util.StatCollector;

public class Fluid {
    private final String name;
    private final int color;
    int id = -1;

    public Fluid(String name, int color) {
        // Kept as given in this stub, unlike Forge's Fluid, which lower-cases the name.
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return id;
    }

    public String getUnlocalizedName() {
        return "fluid." + name;
    }

    public String getLocalizedName(FluidStack stack) {
        return StatCollector.func_74838_a(getUnlocalizedName());
    }

    public int getColor(FluidStack stack) {
        return color;
    }
}
