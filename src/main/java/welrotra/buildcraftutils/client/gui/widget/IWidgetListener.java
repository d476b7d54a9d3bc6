/*
 * Callback that widgets use to report an action. WidgetManager implements it and forwards each
 * call to its GuiBase.
 */
package welrotra.buildcraftutils.client.gui.widget;

public interface IWidgetListener {

	public void actionPerformed(IGuiWidget widget);
}
