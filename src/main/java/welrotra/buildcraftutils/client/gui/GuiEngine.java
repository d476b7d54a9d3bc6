/*
 * Screen for electric engines. It shows an energy bar and labels for stored and maximum EU, a
 * title chosen by engine subclass, and an energy ledger listing output, stored RF and heat. All
 * values are copied when widgets are built, so they only refresh on reinitialisation or when the
 * ledger opens.
 */
package welrotra.buildcraftutils.client.gui;

import welrotra.buildcraftutils.blocks.tiles.engine.IndustrialElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.LargeElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.MediumElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.SmallElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.client.gui.widget.WidgetIC2EnergyBar;
import welrotra.buildcraftutils.client.gui.widget.WidgetLabel;
import welrotra.buildcraftutils.container.ContainerEngine;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.util.IconProvider;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiEngine extends GuiBase {

	private static final ResourceLocation texture = TextureProvider.Texture.EmptyGui.getTexture();
	protected TileEngine engine;

	public GuiEngine(InventoryPlayer invPlayer, TileEngine tile) {
		super(new ContainerEngine(invPlayer, tile), texture);
		engine = tile;
		// Called after engine is assigned, so the ledger never receives a null engine.
		initLedgers();
	}
	
	@Override
	protected void initLedgers() {
		super.initLedgers();
        ledgerManager.add(new EngineLedger(engine));
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		int energy = (int)engine.getEuStored();
		int energyMax = (int)engine.getMaxEuCapacity();
		this.addWidget(new WidgetIC2EnergyBar(0, field_147003_i + 75, field_147009_r + 34, energy, energyMax));
		this.addWidget(new WidgetLabel(1, field_147003_i + 79, field_147009_r + 25, "Power Level:"));
		this.addWidget(new WidgetLabel(2, field_147003_i + 110, field_147009_r + 35, String.valueOf(energy)));
		this.addWidget(new WidgetLabel(3, field_147003_i + 110, field_147009_r + 45, "/" + energyMax));
		this.addWidget(new WidgetLabel(4, field_147003_i + 8, field_147009_r + (field_147000_g - 96) + 2, StatCollector.func_74838_a("gui.inventory")));
	}

	/**
	 * The first matching subclass decides the name; any other engine falls back to no title.
	 */
	@Override
	public String getCustomName() {
		if (engine instanceof SmallElectricEngine)
			return ModBlocks.ModBlock.EngineSmall.getLocalisedName();
		if (engine instanceof MediumElectricEngine)
			return ModBlocks.ModBlock.EngineMedium.getLocalisedName();
		if (engine instanceof LargeElectricEngine)
			return ModBlocks.ModBlock.EngineLarge.getLocalisedName();
		if (engine instanceof IndustrialElectricEngine)
			return ModBlocks.ModBlock.EngineIndustrial.getLocalisedName();
		return super.getCustomName();
	}
	
	/**
	 * Side panel whose labels are rebuilt from the engine each time it opens.
	 */
	protected class EngineLedger extends Ledger {

		TileEngine engine;
		
		int headerColour = 0xe1c92f;
		int subheaderColour = 0xAAAFB8;
		int textColour = 0x000000;
		
		public EngineLedger(TileEngine tile) {
			super(GuiEngine.this.ledgerManager);
			engine = tile;
			maxHeight = 106;
			// Packs the RGB components 212, 108, 31 into one int, 0xD46C1F.
			overlayColor = (212 << 16) + (108 << 8) + (31);
		}

		/**
		 * Clears the ledger's widgets first so reopening does not duplicate labels. Labels sit 22
		 * px past the GUI width. They run in rows 12 px apart, from y = 16 down to 100: output,
		 * stored, then heat, which fits within maxHeight 106.
		 */
		@Override
		public void init() {
			int x = manager.gui.getSizeX();
			int y = 8;

			GuiEngine.this.ledgerManager.widgetManager.resetWidgets();
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(0, x + 22, 16, StatCollector.func_74838_a("gui.ledger.header.energy"), headerColour, true));

			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(1, x + 22, y + 20, StatCollector.func_74838_a("gui.ledger.output") + ":", subheaderColour, true));
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(2, x + 22, y + 32, String.format("%d RF/t", engine.currentOutput), textColour, false));
			
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(3, x + 22, y + 80, StatCollector.func_74838_a("gui.ledger.heat") + ":", subheaderColour, true));
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(4, x + 22, y + 92, String.format("%.2f \u00b0C", engine.heat), textColour, false));
			
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(5, x + 22, y + 44, StatCollector.func_74838_a("gui.ledger.stored") + ":", subheaderColour, true));
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(6, x + 22, y + 56, String.format("%d RF", engine.getRfStored()), textColour, false));
			GuiEngine.this.ledgerManager.addWidget(new WidgetLabel(7, x + 22, y + 68, String.format("/%d RF", engine.getMaxRfCapacity()), textColour, false));
			
		}

		/**
		 * Rebuilding here refreshes output, stored RF and heat each time the ledger opens.
		 */
		@Override
		public void onLedgerOpen() {
			init();
		}

		@Override
		public void draw(int x, int y) {
			drawBackground(x, y);
			drawIcon(IconProvider.Icon.energy.getIcon(), x + 3, y + 4);
		}

		@Override
		public String getTooltip() {
			return String.format("%d RF/t", engine.currentOutput);
		}
	}
}
