// Stand-in for BuildCraft 6's TravelingItem: an item stack moving through pipes, with speed, colour and direction.
package buildcraft.transport;

import buildcraft.api.core.EnumColor;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

public class TravelingItem {
    public static final float NORMAL_SPEED = 0.01F;

    public EnumColor color;
    /** The direction the item travels as it enters its current pipe. */
    public ForgeDirection input = ForgeDirection.UNKNOWN;
    /** The side it leaves by, once chosen at the centre. */
    public ForgeDirection output = ForgeDirection.UNKNOWN;
    /** How far through its current pipe it is: 0 at the entry face, 0.5 at the centre, 1 at the exit face. */
    float progress;
    private ItemStack itemStack;
    private float speed = NORMAL_SPEED;

    public static TravelingItem make(double x, double y, double z, ItemStack stack) {
        TravelingItem item = new TravelingItem();
        item.itemStack = stack;
        return item;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack stack) {
        itemStack = stack;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
