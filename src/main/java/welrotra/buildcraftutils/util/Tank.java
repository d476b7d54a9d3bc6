package welrotra.buildcraftutils.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * A named fluid tank of a tile. colorRenderCache holds the colour of the fluid last filled in, for
 * the client to draw.
 */
public class Tank extends FluidTank {

	public final String name;
	public int colorRenderCache = 0xFFFFFF;
	protected final TileEntity tile;

	public Tank(String name, int capacity, TileEntity tile) {
		super(capacity);
		this.name = name;
		this.tile = tile;
	}

	public Fluid getFluidType() {
		return getFluid() != null ? getFluid().getFluid() : null;
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		int filled = super.fill(resource, doFill);
		if (doFill && filled > 0)
			colorRenderCache = resource.getFluid().getColor(resource);
		return filled;
	}
}
