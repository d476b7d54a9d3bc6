// Stand-in for Minecraft 1.7.10's FontRenderer: widths from the text, and a record of what was drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Every string drawn, oldest first. */
    public final List<String> drawnStrings = new ArrayList<String>();

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, false);
    }
}
