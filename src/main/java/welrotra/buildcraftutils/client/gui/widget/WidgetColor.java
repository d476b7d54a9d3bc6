/*
 * Clickable widget that cycles through 17 states. States 0 to 15 draw a small colour swatch, and
 * state 16 draws none.
 */
package welrotra.buildcraftutils.client.gui.widget;

import java.util.List;

import welrotra.buildcraftutils.util.Colors;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class WidgetColor
extends WidgetBase {

	/**
	 * There are 16 RGB entries without alpha, indexed by value 0 to 15. render adds the opaque
	 * alpha byte.
	 */
	public static final int[] colors = {
		0,
		0xE00000,
		0x5608,
		0x512000,
		0x137F,
		0x57007F,
		0x8C9F,
		0x808080,
		0x404040,
		0xFF7FED,
		0xFF21,
		0xFFD800,
		0x94FF,
		0xFF00DC,
		0xFF6A00,
		0xFFFFFF,
	};

	public WidgetColor(int id, int x, int y) {
		super(id, x, y, 14, 14, TextureProvider.Texture.ColorWidget.getTexture(), TextureProvider.Texture.ColorWidgetOver.getTexture());
	}

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {
		// A left click (0) steps forward and wraps 16 to 0. A right click (1) steps back and wraps
		// 0 to 16. Other buttons leave value unchanged but still reach super.
		if(button == 0) {
			if(++value > 16)
				value = 0;
		}else if(button == 1)
			if(--value < 0)
				value = 16;
		super.onMouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void render(int mouseX, int mouseY) {
		textureIndex = isOverWidget(mouseX, mouseY);
		super.render(mouseX, mouseY);
		// Value 16 has no table entry, so nothing is drawn. For value 1, the fill colour is
		// 0xFF000000 + 0xE00000 = 0xFFE00000, a 4x4 square at x+5 to x+9.
		if(value < 16) {
			Gui.func_73734_a(x + 5, y + 5, x + 9, y + 9, 0xFF000000 + colors[value]);
			// Resets the GL colour to white so the next textured draw is not tinted.
			GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		}
	}

	@Override
	public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {
		// Adds a key such as "gui.color.<name>", which WidgetManager later localizes.
		curTooltip.add("gui.color." + Colors.fromId(value).toString().toLowerCase());
		super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
	}

}
