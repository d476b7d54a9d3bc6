package welrotra.buildcraftutils.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import welrotra.buildcraftutils.client.gui.widget.IGuiWidget;
import welrotra.buildcraftutils.client.gui.widget.WidgetManager;

/**
 * The ledgers of a screen, in a column on its right edge from y 8. Positions are relative to the
 * screen's corner, as the foreground layer draws them; clicks come in screen coordinates.
 */
public class LedgerManager {

	public GuiBase gui;
	public WidgetManager widgetManager;
	private final List<Ledger> ledgers = new ArrayList<Ledger>();

	public LedgerManager(GuiBase gui) {
		this.gui = gui;
		this.widgetManager = new WidgetManager(this);
	}

	public void add(Ledger ledger) {
		ledgers.add(ledger);
	}

	public void addWidget(IGuiWidget widget) {
		widgetManager.addWidget(widget);
	}

	/**
	 * Open ledgers fill their widgets again for the new screen.
	 */
	public void init() {
		for (Ledger ledger : ledgers) {
			if (ledger.isOpen())
				ledger.init();
		}
	}

	public void draw(int mouseX, int mouseY) {
		int y = 8;
		for (Ledger ledger : ledgers) {
			ledger.draw(gui.getSizeX(), y);
			y += ledger.getHeight();
		}
		if (getOpenLedger() != null)
			widgetManager.draw(0, mouseX, mouseY);
	}

	private Ledger getOpenLedger() {
		for (Ledger ledger : ledgers) {
			if (ledger.isOpen())
				return ledger;
		}
		return null;
	}

	/**
	 * The ledger under a point given in screen coordinates, or null.
	 */
	private Ledger getLedgerAt(int mouseX, int mouseY) {
		int x = mouseX - (gui.field_146294_l - gui.getSizeX()) / 2 - gui.getSizeX();
		int y = mouseY - (gui.field_146295_m - gui.getSizeY()) / 2 - 8;
		for (Ledger ledger : ledgers) {
			if (x >= 0 && x < ledger.getWidth() && y >= 0 && y < ledger.getHeight())
				return ledger;
			y -= ledger.getHeight();
		}
		return null;
	}

	public List<String> getTooltip(int mouseX, int mouseY) {
		Ledger ledger = getLedgerAt(mouseX, mouseY);
		return ledger != null && !ledger.isOpen() ? Collections.singletonList(ledger.getTooltip()) : null;
	}

	/**
	 * A click opens the ledger under it, closing any other, or closes it when it is open.
	 */
	public void handleMouseClicked(int mouseX, int mouseY, int button) {
		Ledger clicked = getLedgerAt(mouseX, mouseY);
		if (clicked == null)
			return;
		boolean open = !clicked.isOpen();
		for (Ledger ledger : ledgers) {
			if (ledger != clicked && ledger.isOpen())
				ledger.setOpen(false);
		}
		if (!open)
			widgetManager.resetWidgets();
		clicked.setOpen(open);
	}
}
