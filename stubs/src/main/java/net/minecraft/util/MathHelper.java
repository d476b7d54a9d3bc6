// Stand-in for Minecraft 1.7.10's MathHelper: the two helpers the mod calls.
package net.minecraft.util;

public class MathHelper {
    public static float func_76135_e(float value) {
        return value >= 0.0F ? value : -value;
    }

    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}
