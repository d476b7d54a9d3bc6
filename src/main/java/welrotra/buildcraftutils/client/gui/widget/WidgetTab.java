/*
 * A 32-by-32 tab widget whose open state flips with each mouse click. Each render pass widens or
 * narrows the tab by 30 pixels to match that state, then draws the texture at the resulting width.
 */
package welrotra.buildcraftutils.client.gui.widget;

import java.util.List;

import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import org.lwjgl.opengl.GL11;

public class WidgetTab extends WidgetBase {

    /**
     * Each click flips this flag, and render reads it to decide whether the width grows or
     * shrinks.
     */
    boolean opened = false;

    public WidgetTab(int id, int x, int y) {
        super(id, x, y, 32, 32);
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        super.onMouseClicked(mouseX, mouseY, button);
        // Base click handling runs first, and then the state flips once per click.
        opened = !opened;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        GL11.glColor4d(1, 1, 1, 1);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureProvider.Texture.ModeSingleWidget.getTexture());
        if (opened) {
            // Adds 30 pixels of width, up to 62, on the first rendered frame while open.
            for (int i = 0; i < 30 && width < 62; i++) {
                width++;
            }
        } else {
            // Closing removes 30 pixels in one frame, so a fully open width of 62 returns to 32.
            if (width > 32) {
                for (int i = 0; i < 30; i++) {
                    width--;
                }
            }
        }
        Gui.func_146110_a(x, y, this.getTextureU(), this.getTextureV(), this.width, this.height, this.width, this.height);
    }

    @Override
    public void addTooltip(final int mouseX, final int mouseY, List<String> curTooltip, boolean shiftPressed) {
        super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
    }

}
