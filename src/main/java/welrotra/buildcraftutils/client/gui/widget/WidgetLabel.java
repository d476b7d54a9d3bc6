/*
 * Text widget that draws a string in a colour, with an optional shadow. Its bounds are 1x1, so it
 * hardly catches any mouse hits.
 */
package welrotra.buildcraftutils.client.gui.widget;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class WidgetLabel
extends WidgetBase {

	public String text;
	/**
	 * Defaults to a grey RGB value used when no colour is given.
	 */
	public int colour = 0x404040;
	boolean shadow = false;

	public WidgetLabel(int id, int x, int y, String text) {
		super(id, x, y, 1, 1);
		this.text = text;
	}

	/**
	 * The constructors chain, so each one adds a single setting on top of the one before.
	 */
	public WidgetLabel(int id, int x, int y, String text, int colour) {
		this(id, x, y, text);
		this.colour = colour;
	}

	public WidgetLabel(int id, int x, int y, String text, int colour, boolean shadow) {
		this(id, x, y, text, colour);
		this.shadow = shadow;
	}

	@Override
	public void render(int mouseX, int mouseY) {
		Minecraft mc = Minecraft.func_71410_x();
		GL11.glColor4d(1D, 1D, 1D, 1D);
		mc.field_71466_p.func_85187_a(text, x, y, colour, shadow);
	}

}
