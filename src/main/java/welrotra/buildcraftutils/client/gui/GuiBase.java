/*
 * Common base for the mod's container screens. The background draws the texture at the container's
 * origin and then the widgets. The foreground draws a title and then the ledgers. Hover tooltips
 * and mouse clicks go first to the widget manager and then to the ledger manager. func_73866_w_
 * rebuilds ledgers and clears all widgets, so subclasses must add theirs after calling super, and
 * redraw reruns it. The title is the inventory's name at a fixed spot when an inventory was given,
 * otherwise getCustomName centred.
 */
package welrotra.buildcraftutils.client.gui;

import java.util.List;

import welrotra.buildcraftutils.client.gui.widget.IGuiWidget;
import welrotra.buildcraftutils.client.gui.widget.WidgetManager;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiBase extends GuiContainer {

	public final LedgerManager ledgerManager = new LedgerManager(this);
	public final WidgetManager widgetManager = new WidgetManager(this);

	/**
	 * Colour used by the drawString overload that takes no colour and for the title.
	 */
	public static final int defaultTextColor = 0x404040;

	private final ResourceLocation texture;
	private IInventory inventory;
	public static GuiBase instance;

	public GuiBase(Container mainContainer, ResourceLocation texture) {
		
		super(mainContainer);
		this.texture = texture;
	}

	/**
	 * Supplying an inventory makes its name the title instead of getCustomName.
	 */
	public GuiBase(IInventory inventory, Container mainContainer, ResourceLocation texture) {
		
		this(mainContainer, texture);
		this.inventory = inventory;
	}

	/**
	 * Empty by default; GuiEngine overrides it and calls it from its own constructor.
	 */
	protected void initLedgers() {

	}

	/**
	 * Widgets are cleared on every call, so rebuilding after a resize or redraw does not stack
	 * duplicates.
	 */
	@Override
	public void func_73866_w_() {

		super.func_73866_w_();
		ledgerManager.init();
		widgetManager.resetWidgets();
	}

	protected void addWidget(IGuiWidget widget) {

		widgetManager.addWidget(widget);
	}

	public void drawString(int xOffset, int yOffset, String text, boolean useShadow) {

		field_146289_q.func_85187_a(text, xOffset, yOffset, defaultTextColor, useShadow);
	}

	public void drawString(int xOffset, int yOffset, String text, int color, boolean useShadow) {

		field_146289_q.func_85187_a(text, xOffset, yOffset, color, useShadow);
	}

	/**
	 * Centred horizontally at y = 6; for example a width of 176 and text 60 wide gives x = 58.
	 */
	public void drawCenteredString(String string, int textColor) {

		field_146289_q.func_78276_b(string, (field_146999_f - field_146289_q.func_78256_a(string)) / 2, 6, textColor);
	}

	/**
	 * Null means no centred title is drawn.
	 */
	public String getCustomName() {
		return null;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {

		if (inventory != null)
			drawString(64, 5, inventory.func_145825_b(), false);
		else if (getCustomName() != null)
			drawCenteredString(getCustomName(), defaultTextColor);

		ledgerManager.draw(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.field_71446_o.func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

		widgetManager.draw(partialTicks, mouseX, mouseY);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTick) {

		super.func_73863_a(x, y, partialTick);
		// Widget and ledger tooltips can both be drawn in the same frame.
		List<String> tooltip = widgetManager.getTooltip(x, y);
		if (tooltip != null)
			drawHoveringText(tooltip, x, y, field_146289_q);

		tooltip = ledgerManager.getTooltip(x, y);
		if (tooltip != null)
			drawHoveringText(tooltip, x, y, field_146289_q);
	}

	public int getSizeX() {

		return field_146999_f;
	}

	public int getSizeY() {

		return field_147000_g;
	}

	/**
	 * Every click goes to both widgets and ledgers, in that order.
	 */
	@Override
	protected void func_73864_a(int x, int y, int button) {

		super.func_73864_a(x, y, button);
		widgetManager.handleMouseClicked(x, y, button);
		ledgerManager.handleMouseClicked(x, y, button);
	}

	/**
	 * Does nothing here; subclasses react to widget changes.
	 */
	public void actionPerformed(IGuiWidget widget) {

	}

	/**
	 * Rebuilds every widget from the current tile state.
	 */
	public void redraw() {

		this.func_73866_w_();
	}
}
