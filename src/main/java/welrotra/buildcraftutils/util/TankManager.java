/*
 * Saves each tank of a list under its own name in the given tag. On reading, tanks whose name is
 * absent keep their contents. getTankInfo ignores the direction and gives one entry per tank, in
 * list order.
 */
package welrotra.buildcraftutils.util;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTankInfo;

/**
 * The tanks of a tile, saved each under its name.
 */
public class TankManager<T extends Tank> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	public void writeToNBT(NBTTagCompound tag) {
		for (T tank : this) {
			tag.func_74782_a(tank.name, tank.writeToNBT(new NBTTagCompound()));
		}
	}

	public void readFromNBT(NBTTagCompound tag) {
		for (T tank : this) {
			// Names missing from the tag are skipped, so loading older data leaves those tanks
			// unchanged.
			if (tag.func_74764_b(tank.name))
				tank.readFromNBT(tag.func_74775_l(tank.name));
		}
	}

	public FluidTankInfo[] getTankInfo(ForgeDirection direction) {
		FluidTankInfo[] info = new FluidTankInfo[size()];
		for (int i = 0; i < size(); i++) {
			info[i] = get(i).getInfo();
		}
		return info;
	}
}
