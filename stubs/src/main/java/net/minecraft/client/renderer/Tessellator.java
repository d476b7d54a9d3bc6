// Stand-in for Minecraft 1.7.10's Tessellator (the renderer's vertex buffer): it counts what it is given.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private int vertices;

    public void func_78382_b() {
        vertices = 0;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices++;
    }

    public int func_78381_a() {
        int count = vertices;
        vertices = 0;
        return count;
    }

}
