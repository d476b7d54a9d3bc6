package welrotra.buildcraftutils.client.gui.widget;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

/**
 * A widget at a place on the screen, drawn with textures[textureIndex]. A click tells its listener.
 */
public class WidgetBase implements IGuiWidget {

	private final int id;
	public int x;
	public int y;
	public int width;
	public int height;
	public int value;
	public boolean enabled = true;
	public int textureIndex;
	protected final ResourceLocation[] textures;
	private IWidgetListener listener;

	public WidgetBase(int id, int x, int y, int width, int height) {
		this(id, x, y, width, height, new ResourceLocation[0]);
	}

	public WidgetBase(int id, int x, int y, int width, int height, ResourceLocation... textures) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.textures = textures;
	}

	/**
	 * 1 over the widget, 0 not, so it can serve as a texture index.
	 */
	public int isOverWidget(int mouseX, int mouseY) {
		return getBounds().contains(mouseX, mouseY) ? 1 : 0;
	}

	/**
	 * Each texture is a file of its own, drawn whole from its corner.
	 */
	public int getTextureU() {
		return 0;
	}

	public int getTextureV() {
		return 0;
	}

	@Override
	public void setListener(IWidgetListener listener) {
		this.listener = listener;
	}

	@Override
	public int getID() {
		return id;
	}

	@Override
	public void render(int mouseX, int mouseY) {
		if (textureIndex < 0 || textureIndex >= textures.length)
			return;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(textures[textureIndex]);
		Gui.func_146110_a(x, y, getTextureU(), getTextureV(), width, height, width, height);
	}

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {
		if (listener != null)
			listener.actionPerformed(this);
	}

	@Override
	public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {

	}

	@Override
	public Rectangle getBounds() {
		return new Rectangle(x, y, width, height);
	}
}
