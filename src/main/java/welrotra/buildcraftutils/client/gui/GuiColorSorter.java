/*
 * Screen for the colour sorter: eight colour pickers, one per column, a ninth picker, and a
 * single/stack mode toggle. Each widget change is sent to the server as a PacketGuiUpdate and
 * applied to the local tile at once. The background tints each of the eight columns' five slot
 * rows with that column's colour.
 */
package welrotra.buildcraftutils.client.gui;

import java.awt.Color;
import java.util.List;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.client.gui.widget.IGuiWidget;
import welrotra.buildcraftutils.client.gui.widget.WidgetBase;
import welrotra.buildcraftutils.client.gui.widget.WidgetColor;
import welrotra.buildcraftutils.client.gui.widget.WidgetToggle;
import welrotra.buildcraftutils.container.ContainerSorter;
import welrotra.buildcraftutils.network.PacketGuiUpdate;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiColorSorter extends GuiBase
{


	public TileColorSorter tile;
	public static final ResourceLocation texture = TextureProvider.Texture.ColorSorter.getTexture();

	public GuiColorSorter(InventoryPlayer inventoryPlayer, TileColorSorter tile)
	{
		super(tile, new ContainerSorter(inventoryPlayer, tile), texture);
		this.tile = tile;
		// Size is set before initialisation so that the left and top offsets are computed from it.
		field_146999_f = 176;
		field_147000_g = 222;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Widget ids 0–7 equal the index into getSlotColors, spaced 18 px apart.
		for(int i = 0; i<8; i++)
		{
			WidgetColor colorWidget = new WidgetColor(i, field_147003_i+27+18*i, field_147009_r+110);
			colorWidget.value = tile.getSlotColors()[i];
			this.addWidget(colorWidget);
		}
		// Id 8 reads index 8 of the same colour array.
		WidgetColor colorWidget = new WidgetColor(8, field_147003_i + 7, field_147009_r + 122);
		colorWidget.value = tile.getSlotColors()[8];
		this.addWidget(colorWidget);
		// Id 9 holds the mode's ordinal; any non-zero value is shown as stack mode.
		WidgetToggle modeWidget = new WidgetToggle(9, field_147003_i + 7, field_147009_r + 105, TextureProvider.Texture.ModeSingleWidget.getTexture(), TextureProvider.Texture.ModeStackWidget.getTexture()){
			@Override
			public void addTooltip(int mouseX, int mouseY, List<String> curTooltip,
					boolean shiftPressed)
			{
				curTooltip.add(value != 0 ? "Stack Mode" : "Single Mode");
				super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
			}
		};
		modeWidget.value = tile.getOutputMode().ordinal();
		this.addWidget(modeWidget);
	}

	@Override
	public void actionPerformed(IGuiWidget widget)
	{
		WidgetBase baseWidget = (WidgetBase)widget;
		// The same id and value go to the server and to the local tile, where player is null, so
		// the screen changes without waiting for a reply.
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(tile, widget.getID(), baseWidget.value));
		tile.receiveEvent(null, widget.getID(), baseWidget.value);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		super.func_146976_a(partialTicks, mouseX, mouseY);
		// Alpha 70 of 255 keeps the items visible. Each rectangle is 16 × 16 px, placed on an 18
		// px grid over five rows.
		for(int x = 0; x < 8; x++)
		{
			int slotColor = tile.getSlotColors()[x];
			// A colour index outside the colour table gets no overlay.
			if (slotColor < WidgetColor.colors.length)
			{
				Color color = new Color(WidgetColor.colors[slotColor]);
				Color overlay = new Color(color.getRed(), color.getGreen(), color.getBlue(), 70);
				for(int v = 0; v < 5; v++)
				{
					func_73734_a(field_147003_i + 26 + 18 * x, field_147009_r + 18 + 18 * v, field_147003_i + 42 + 18 * x, field_147009_r + 34 + 18 * v, overlay.getRGB());
				}
			}
		}
	}
}
