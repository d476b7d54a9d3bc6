// Stand-in for Minecraft 1.7.10's GuiContainer: a centred screen over a container, with slot clicks.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public Container field_147002_h;

    public GuiContainer(Container container) {
        field_147002_h = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /**
     * Only the background and the shifted foreground layer are drawn here; the game also draws the
     * slots, their items, the stack on the cursor and tooltips.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        GL11.glPushMatrix();
        GL11.glTranslated(field_147003_i, field_147009_r, 0);
        func_146979_b(mouseX, mouseY);
        GL11.glPopMatrix();
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** A click on a slot is a slotClick on this screen's container (shift held: a shift-click). */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        for (Object o : field_147002_h.field_75151_b) {
            Slot slot = (Slot) o;
            int x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
            // The hit square here is 16 by 16 from the slot's corner, and only left shift counts;
            // the game widens the square by a pixel on every side and also accepts right shift.
            if (x >= 0 && x < 16 && y >= 0 && y < 16) {
                int mode = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? 1 : 0;
                field_147002_h.func_75144_a(slot.field_75222_d, button, mode, field_146297_k.field_71439_g);
                return;
            }
        }
    }
}
