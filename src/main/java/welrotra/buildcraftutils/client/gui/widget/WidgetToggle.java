package welrotra.buildcraftutils.client.gui.widget;

import net.minecraft.util.ResourceLocation;

/**
 * A click flips the value between 0 and 1; the value picks the texture.
 */
public class WidgetToggle extends WidgetBase {

	public WidgetToggle(int id, int x, int y, ResourceLocation... textures) {
		super(id, x, y, 16, 16, textures);
	}

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {
		value = value == 0 ? 1 : 0;
		super.onMouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void render(int mouseX, int mouseY) {
		textureIndex = value;
		super.render(mouseX, mouseY);
	}
}
