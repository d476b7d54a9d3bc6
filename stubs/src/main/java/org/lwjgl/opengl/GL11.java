// Stand-in for LWJGL 2's GL11 (the OpenGL renderer): it keeps the state the mod sets and draws nothing.
package org.lwjgl.opengl;

public class GL11 {
    private static final float[] COLOR = { 1F, 1F, 1F, 1F };
    private static int matrixDepth;

    public static void glColor4f(float r, float g, float b, float a) {
        COLOR[0] = r;
        COLOR[1] = g;
        COLOR[2] = b;
        COLOR[3] = a;
    }

    public static void glColor4d(double r, double g, double b, double a) {
        glColor4f((float) r, (float) g, (float) b, (float) a);
    }

    /** The colour last set, as red, green, blue and alpha. */
    public static float[] currentColor() {
        return COLOR.clone();
    }

    public static void glPushMatrix() {
        matrixDepth++;
    }

    public static void glPopMatrix() {
        if (matrixDepth == 0) throw new IllegalStateException("Stack underflow");
        matrixDepth--;
    }

    /** How many matrices are pushed and not yet popped. */
    public static int matrixDepth() {
        return matrixDepth;
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }
}
