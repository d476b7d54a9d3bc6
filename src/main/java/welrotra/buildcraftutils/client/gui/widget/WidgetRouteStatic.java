/*
 * Route marker that shows a fixed direction set by its GUI. Its empty click override leaves that
 * value unchanged.
 */
package welrotra.buildcraftutils.client.gui.widget;

public class WidgetRouteStatic
extends WidgetRoute {

	public WidgetRouteStatic(int id, int x, int y) {
		super(id, x, y);
	}

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {}
}
