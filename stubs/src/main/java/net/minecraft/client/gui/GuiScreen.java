// Stand-in for Minecraft 1.7.10's GuiScreen (with Forge's drawHoveringText): size, init, drawing, clicks.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    /** The tooltip lines drawn in the last frame that had one. */
    public List<String> lastTooltip = new ArrayList<String>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
    }

    /** A mouse click at screen coordinates, as the game's input loop delivers it. */
    public void click(int mouseX, int mouseY, int button) {
        func_73864_a(mouseX, mouseY, button);
    }

    @SuppressWarnings("rawtypes")
    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
        List<String> tooltip = new ArrayList<String>();
        for (Object line : lines) {
            tooltip.add(String.valueOf(line));
            font.func_85187_a(String.valueOf(line), x + 12, y - 12, -1, true);
        }
        lastTooltip = tooltip;
    }
}
