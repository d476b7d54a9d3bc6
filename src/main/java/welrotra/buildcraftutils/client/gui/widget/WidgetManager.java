/*
 * Holds a GUI's widgets and acts as their shared listener. It draws them in insertion order, finds
 * the widget under the mouse, builds localized tooltips, and routes clicks. Widget actions return
 * through actionPerformed to the owning GuiBase. The LedgerManager constructor uses the ledger's
 * gui as that owner.
 */
package welrotra.buildcraftutils.client.gui.widget;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.BuildcraftUtilities;
import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.client.gui.LedgerManager;

import net.minecraft.client.resources.I18n;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class WidgetManager implements IWidgetListener {

	public GuiBase gui;
	public LedgerManager ledger;
	private final List<IGuiWidget> widgets = new ArrayList<IGuiWidget>();

	public WidgetManager(GuiBase gui) {
		this.gui = gui;
	}

	public WidgetManager(LedgerManager ledger) {
		this.ledger = ledger;
		this.gui = ledger.gui;
	}

	/**
	 * Registering this manager as the listener is what makes the widget's actions reach
	 * gui.actionPerformed.
	 */
	public void addWidget(IGuiWidget widget) {
		widgets.add(widget);
		widget.setListener(this);
	}

	/**
	 * Only empties the list. Widgets that were removed keep this manager as their listener.
	 */
	public void resetWidgets() {
		widgets.clear();
	}

	public void draw(float partialTicks, int mouseX, int mouseY) {
		// Reset the GL colour before drawing the widgets
		GL11.glColor4f(1F, 1F, 1F, 1F);
		for(IGuiWidget widget : widgets) {
			widget.render(mouseX, mouseY);
		}
	}

	public int getSize() {
		return widgets.size();
	}

	/**
	 * Returns the first widget in insertion order whose bounds contain the point, so when widgets
	 * overlap, the one added earlier wins. Returns null if none match.
	 */
	public IGuiWidget getWidgetAt(int x, int y) {
		for(int i = 0; i < widgets.size(); i++) {
			IGuiWidget widget = widgets.get(i);
			if(widget.getBounds().contains(x, y)) {
				return widget;
			}
		}
		return null;
	}

	public boolean isWidgetAt(int x, int y) {
		return getWidgetAt(x, y) != null;
	}

	/**
	 * Each raw line is run through I18n, wrapped at 50 columns, and split on the system line
	 * separator. Returns null rather than an empty list when no widget is hit or the widget adds
	 * nothing.
	 */
	public List getTooltip(int x, int y) {
		List<String> tooltip = new ArrayList<String>();
		IGuiWidget widget = getWidgetAt(x, y);
		if(widget != null) {
			widget.addTooltip(x, y, tooltip, BuildcraftUtilities.proxy.isSneakingInGui());
		}
		if(!tooltip.isEmpty()) {
			List<String> localizedTooltip = new ArrayList<String>();
			for(String line : tooltip) {
				String[] lines = WordUtils.wrap(I18n.func_135052_a(line), 50).split(System.getProperty("line.separator"));
				for(String locLine : lines) {
					localizedTooltip.add(locLine);
				}
			}
			return localizedTooltip;
		}
		return null;
	}

	public void handleMouseClicked(int x, int y, int button) {
		IGuiWidget widget = getWidgetAt(x, y);
		// A WidgetBase with enabled set to false ignores clicks. Widgets of other types always
		// receive them.
		if(widget != null && (!(widget instanceof WidgetBase) || ((WidgetBase) widget).enabled)) {
			widget.onMouseClicked(x, y, button);
		}
	}

	@Override
	public void actionPerformed(IGuiWidget widget) {
		gui.actionPerformed(widget);
	}
}
