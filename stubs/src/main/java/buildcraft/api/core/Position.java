// Stand-in for BuildCraft 6's Position: a point with an orientation that it can move along.
package buildcraft.api.core;

import net.minecraftforge.common.util.ForgeDirection;

public class Position {
    public double x, y, z;
    public ForgeDirection orientation;

    public Position(double x, double y, double z, ForgeDirection orientation) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.orientation = orientation;
    }

    public void moveForwards(double step) {
        x += orientation.offsetX * step;
        y += orientation.offsetY * step;
        z += orientation.offsetZ * step;
    }
}
