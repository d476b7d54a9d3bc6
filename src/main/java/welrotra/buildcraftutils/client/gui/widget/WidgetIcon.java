/*
 * Non-interactive image widget. Its value picks which of the given textures to show.
 */
package welrotra.buildcraftutils.client.gui.widget;

import net.minecraft.util.ResourceLocation;

public class WidgetIcon
extends WidgetBase {

	public WidgetIcon(int id, int x, int y, int width, int height, ResourceLocation... icon) {
		super(id, x, y, width, height, icon);
	}

	/**
	 * Left empty, so clicks never reach the base widget's handling.
	 */
	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {}

	@Override
	public void render(int mouseX, int mouseY) {
		// value is used directly as the texture index, so it must stay within the icons passed to
		// the constructor.
		textureIndex = value;
		super.render(mouseX, mouseY);
	}
}
