/*
 * Adds a coolant tank gauge and a cooling indicator to the engine screen, with both values copied
 * from the tile when widgets are built.
 */
package welrotra.buildcraftutils.client.gui;

import java.util.List;

import welrotra.buildcraftutils.blocks.tiles.engine.TileEngineAdvanced;
import welrotra.buildcraftutils.client.gui.widget.WidgetIcon;
import welrotra.buildcraftutils.client.gui.widget.WidgetTank;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fluids.FluidStack;

public class GuiEngineAdvanced extends GuiEngine {

	TileEngineAdvanced engineAdv;

	public GuiEngineAdvanced(InventoryPlayer invPlayer, TileEngineAdvanced tile) {
		super(invPlayer, tile);
		engineAdv = tile;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// Ids 5 and 6 follow the base screen's 0–4; capacity comes from the static maxFluid.
		this.addWidget(new WidgetTank(engineAdv.getCoolant(), 5, field_147003_i + 6, field_147009_r + 6, 18, 60, TileEngineAdvanced.maxFluid));
		
		WidgetIcon icon = new WidgetIcon(6, field_147003_i + 24, field_147009_r + 50, 16, 16, TextureProvider.Texture.coolingOff.getTexture(), TextureProvider.Texture.coolingOn.getTexture()) {
			@Override
			public void addTooltip(int mouseX, int mouseY, List<String> curTip, boolean shiftPressed) {
				super.addTooltip(mouseX, mouseY, curTip, shiftPressed);
				// Adds the tooltip keys as literal strings.
				if (value == 1)					
					curTip.add("tip.coolingOn");
				else
					curTip.add("tip.coolingOff");
			}
		};		
		icon.value = engineAdv.isCooling() ? 1 : 0;
		this.addWidget(icon);
	}
}
