/*
 * Screen for a TilePipeHopper. It hands GuiBase the tile, a fresh ContainerPipeHopper for the
 * player's inventory, and a shared static texture.
 */
package welrotra.buildcraftutils.client.gui;

import welrotra.buildcraftutils.blocks.tiles.TilePipeHopper;
import welrotra.buildcraftutils.container.ContainerPipeHopper;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiPipeHopper
extends GuiBase {

	private static final ResourceLocation texture = TextureProvider.Texture.PipeHopper.getTexture();
	protected TilePipeHopper hopper;

	public GuiPipeHopper(InventoryPlayer invPlayer, TilePipeHopper tile) {
		super(tile, new ContainerPipeHopper(invPlayer, tile), texture);
		hopper = tile;
	}

	/**
	 * Only delegates to GuiBase. It adds no widgets of its own.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
	}
}
