/*
 * Draws in three passes within one widget by switching textureIndex between super.render calls.
 * The tooltip lists the fluid's name and its fill against the capacity, and clicks are ignored.
 */
package welrotra.buildcraftutils.client.gui.widget;

import java.util.List;

import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.gui.Gui;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

/**
 * A tank gauge: the back, the fluid filled up from the bottom to its share of the capacity in the
 * fluid's colour, and the overlay.
 */
public class WidgetTank extends WidgetBase {

	private final FluidStack fluid;
	private final int capacity;

	public WidgetTank(FluidStack fluid, int id, int x, int y, int width, int height, int capacity) {
		super(id, x, y, width, height, TextureProvider.Texture.tankBack.getTexture(), TextureProvider.Texture.tankOverlay.getTexture());
		this.fluid = fluid;
		this.capacity = capacity;
	}

	@Override
	public void onMouseClicked(int mouseX, int mouseY, int button) {}

	@Override
	public void render(int mouseX, int mouseY) {
		textureIndex = 0;
		super.render(mouseX, mouseY);
		if (fluid != null && fluid.amount > 0) {
			// The filled height in pixels, capped at the widget height. For example, height 60
			// with 3000 of 4000 mB gives 60 * 3000 / 4000 = 45.
			int level = Math.min(height, height * fluid.amount / capacity);
			// The rectangle rises from the bottom edge by level, and OR-ing 0xFF000000 makes the
			// fill fully opaque whatever alpha the fluid colour holds.
			Gui.func_73734_a(x, y + height - level, x + width, y + height, 0xFF000000 | fluid.getFluid().getColor(fluid));
			// Puts the GL colour back to white so the overlay pass is not tinted.
			GL11.glColor4f(1F, 1F, 1F, 1F);
		}
		textureIndex = 1;
		super.render(mouseX, mouseY);
	}

	@Override
	public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {
		if (fluid != null && fluid.amount > 0)
			curTooltip.add(fluid.getLocalizedName());
		// With no fluid this reads as, for example, "0 / 4000 mB".
		curTooltip.add((fluid != null ? fluid.amount : 0) + " / " + capacity + " mB");
		super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
	}
}
