/*
 * Draws a fixed 32x17 frame with a bar inside whose width reflects energy / energyMax. Both
 * numbers are captured in the constructor and never updated here.
 */
package welrotra.buildcraftutils.client.gui.widget;

import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import org.lwjgl.opengl.GL11;

public class WidgetIC2EnergyBar
extends WidgetBase {

	int energy;
	int energyMax;

	public WidgetIC2EnergyBar(int id, int x, int y, int energy, int energyMax) {
		super(id, x, y, 32, 17);
		this.energy = energy;
		this.energyMax = energyMax;
	}

	@Override
	public void render(int mouseX, int mouseY) {
		// The fill is a percentage, kept at 5 or more whenever energy is above zero so a small
		// charge stays visible. For example, 30 of 1000 rounds to 3 and is raised to 5, while 500
		// of 1000 gives 50.
		int scale = (int) (energy > 0 ? Math.max(5, Math.round(energy * 100D / energyMax)) : 0);
		GL11.glColor4d(1D, 1D, 1D, 1D);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureProvider.Texture.IC2EnergyBarFrame.getTexture());
		Gui.func_146110_a(x, y, getTextureU(), getTextureV(), width, height, width, height);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureProvider.Texture.IC2EnergyBar.getTexture());
		// The bar is drawn at x+4, y+4, up to 24 by 9 pixels. A scale of 50 gives 24 * 50 / 100 =
		// 12 pixels.
		Gui.func_146110_a(x + 4, y + 4, getTextureU(), getTextureV(), 24 * scale / 100, 9, 24F, 9F);
	}
}
