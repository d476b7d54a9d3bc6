// Stand-in for Minecraft 1.7.10's Gui: rectangle and textured-quad drawing through the Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

public class Gui {
    /** drawRect: sets the rectangle's colour, as the game does, and draws it. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
        // Unlike the game, the stub does not swap reversed edges and does not switch off texturing
        // or switch on blending before drawing.
        quad(left, top, right - left, bottom - top);
    }

    /**
     * The u, v and texture sizes are ignored here: every quad maps the whole texture, 0 to 1,
     * where the game draws only the given region.
     */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        quad(x, y, width, height);
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        quad(x, y, width, height);
    }

    public void func_94065_a(int x, int y, IIcon icon, int width, int height) {
        if (icon == null) throw new NullPointerException("icon");
        quad(x, y, width, height);
    }

    private static void quad(int x, int y, int width, int height) {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x, y + height, 0, 0, 1);
        t.func_78374_a(x + width, y + height, 0, 1, 1);
        t.func_78374_a(x + width, y, 0, 1, 0);
        t.func_78374_a(x, y, 0, 0, 0);
        t.func_78381_a();
    }
}
