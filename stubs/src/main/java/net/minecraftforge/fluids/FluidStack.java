// Stand-in for Forge 1.7.10's FluidStack: an amount (mB) of one fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int fluidID;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this(fluid.getID(), amount);
    }

    public FluidStack(int fluidID, int amount) {
        this.fluidID = fluidID;
        this.amount = amount;
    }

    /**
     * A null tag throws here; Forge returns null.
     */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound tag) {
        Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, tag.func_74762_e("Amount"));
    }

    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.func_74778_a("FluidName", getFluid().getName());
        tag.func_74768_a("Amount", amount);
        return tag;
    }

    public Fluid getFluid() {
        return FluidRegistry.getFluid(fluidID);
    }

    public String getLocalizedName() {
        return getFluid().getLocalizedName(this);
    }

    public FluidStack copy() {
        return new FluidStack(fluidID, amount);
    }

    /**
     * Compares ids only; Forge also compares NBT tags, which this stub lacks.
     */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && other.fluidID == fluidID;
    }
}
