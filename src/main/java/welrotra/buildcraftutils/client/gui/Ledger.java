package welrotra.buildcraftutils.client.gui;

import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

/**
 * A tab on the right edge of a screen. Closed it shows its icon and a tooltip; opened it grows to
 * maxHeight and shows the widgets it put in its manager.
 */
public abstract class Ledger {

	public static final int CLOSED_SIZE = 24;
	public static final int OPEN_WIDTH = 124;

	public final LedgerManager manager;
	public int maxHeight = CLOSED_SIZE;
	/**
	 * 0xRRGGBB tint of the background.
	 */
	public int overlayColor = 0xFFFFFF;
	protected boolean open;

	public Ledger(LedgerManager manager) {
		this.manager = manager;
	}

	public int getWidth() {
		return open ? OPEN_WIDTH : CLOSED_SIZE;
	}

	public int getHeight() {
		return open ? maxHeight : CLOSED_SIZE;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
		if (open)
			onLedgerOpen();
	}

	public void init() {

	}

	public void onLedgerOpen() {

	}

	public abstract void draw(int x, int y);

	public abstract String getTooltip();

	protected void drawBackground(int x, int y) {
		GL11.glColor4f((overlayColor >> 16 & 255) / 255F, (overlayColor >> 8 & 255) / 255F, (overlayColor & 255) / 255F, 1F);
		manager.gui.field_146297_k.func_110434_K().func_110577_a(TextureProvider.Texture.Ledger.getTexture());
		Gui.func_146110_a(x, y, 0, 0, getWidth(), getHeight(), getWidth(), getHeight());
		GL11.glColor4f(1F, 1F, 1F, 1F);
	}

	protected void drawIcon(IIcon icon, int x, int y) {
		manager.gui.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110576_c);
		manager.gui.func_94065_a(x, y, icon, 16, 16);
	}
}
