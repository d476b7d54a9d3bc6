/*
 * Draws one string at the widget's position with a colour and an optional shadow; each constructor
 * chains to the previous one and adds one setting.
 */
package welrotra.buildcraftutils.client.gui.widget;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class WidgetText extends WidgetBase {

    public String text;
    /**
     * Used whenever no colour is passed, as a 0xRRGGBB value.
     */
    public int colour = 0x404040;
    boolean shadow = false;

    public WidgetText(int id, int x, int y, String text) {
        // Width and height are set to 1 whatever the text is, because render uses only x and y.
        super(id, x, y, 1, 1);
        this.text = text;
    }

    public WidgetText(int id, int x, int y, String text, int colour) {
        this(id, x, y, text);
        this.colour = colour;
    }

    public WidgetText(int id, int x, int y, String text, int colour, boolean shadow) {
        this(id, x, y, text, colour);
        this.shadow = shadow;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glColor4d(1, 1, 1, 1);
        mc.field_71466_p.func_85187_a(text, x, y, colour, shadow);
    }

}
