/*
 * Defines what a GUI widget must provide so WidgetManager can draw it, hit-test it, route clicks
 * to it, collect its tooltip lines, and receive its callbacks.
 */
package welrotra.buildcraftutils.client.gui.widget;

import java.awt.Rectangle;
import java.util.List;

public interface IGuiWidget {

    /**
     * WidgetManager.addWidget sets itself here.
     */
    void setListener(IWidgetListener listener);

    int getID();

    void render(int mouseX, int mouseY);

    void onMouseClicked(int mouseX, int mouseY, int button);

    /**
     * Lines added here are treated as I18n keys by WidgetManager.getTooltip.
     */
    void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed);

    /**
     * WidgetManager hit-tests the mouse position against this rectangle.
     */
    Rectangle getBounds();

}
