/*
 * Clickable widget that cycles through the six valid directions. It fills a 10x10 swatch in that
 * direction's colour and gives a direction tooltip.
 */
package welrotra.buildcraftutils.client.gui.widget;

import java.util.List;

import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

public class WidgetRoute
extends WidgetBase {

	/**
	 * There is one RGB colour per entry of direction, indexed by value, with alpha added in
	 * render.
	 */
	public static final int[] colors = {
		0,
		0xFFFFFF,
		0xE00000,
		0x137F,
		0xFF21,
		0xFFD800
	};

	public WidgetRoute(int id, int x, int y) {
		super(id, x, y, 14, 14, TextureProvider.Texture.RouteWidget.getTexture(), TextureProvider.Texture.RouteWidgetOver.getTexture());
	}

	/**
	 * Uses the VALID_DIRECTIONS array itself, so its length sets the wrap point for clicks.
	 */
	ForgeDirection[] direction = ForgeDirection.VALID_DIRECTIONS;

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {
		// A left click advances and wraps from the last index to 0. A right click goes back and
		// wraps from 0 to the last index.
		if(button == 0) {
			if(++value > direction.length - 1)
				value = 0;
		}else if(button == 1)
			if(--value < 0)
				value = direction.length - 1;
		super.onMouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void render(int mouseX, int mouseY) {
		textureIndex = isOverWidget(mouseX, mouseY);
		super.render(mouseX, mouseY);
		// Values at or past the array length skip the swatch. The fill spans x+2 to x+12.
		if(value < direction.length) {
			Gui.func_73734_a(x + 2, y + 2, x + 12, y + 12, 0xFF000000 + colors[value]);
			GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		}
	}

	@Override
	public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {
		// Builds the key "gui.direction." plus the lowercased direction name. This indexes
		// direction directly, so value must be in range.
		curTooltip.add("gui.direction." + direction[value].toString().toLowerCase());
		super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
	}

}
