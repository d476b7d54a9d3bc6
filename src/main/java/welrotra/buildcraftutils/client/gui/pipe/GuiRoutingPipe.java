/*
 * Screen for choosing a direction per row on a PipeRouting, with changes sent to the server.
 * Widgets 0 to 5 are clickable WidgetRoute selectors seeded from the ordinals of
 * pipe.getDirections(). Widgets 6 to 11 are fixed markers showing which direction each row stands
 * for. Any widget action is sent as a PacketGuiUpdate with the pipe's container, the widget ID and
 * the selected value.
 */
package welrotra.buildcraftutils.client.gui.pipe;

import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.client.gui.widget.IGuiWidget;
import welrotra.buildcraftutils.client.gui.widget.WidgetBase;
import welrotra.buildcraftutils.client.gui.widget.WidgetRoute;
import welrotra.buildcraftutils.client.gui.widget.WidgetRouteStatic;
import welrotra.buildcraftutils.container.pipe.ContainerRoutingPipe;
import welrotra.buildcraftutils.network.PacketGuiUpdate;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.pipe.PipeRouting;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiRoutingPipe
extends GuiBase {

	private static final ResourceLocation texture = TextureProvider.Texture.EmptyGui.getTexture();
	protected PipeRouting pipe;

	public GuiRoutingPipe(InventoryPlayer invPlayer, PipeRouting pipe) {
		super(new ContainerRoutingPipe(invPlayer, pipe), texture);
		this.pipe = pipe;
	}

	/**
	 * Uses the same layout as GuiRedstonePipe: columns at x offsets 45 and 145 for the selectors,
	 * 10 and 110 for the markers, and rows 18 pixels apart from 20.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		for(int j = 0; j < 3; j++) {
			WidgetRoute routeWidget = new WidgetRoute(j, field_147003_i + 45, field_147009_r + 20 + 18 * j);
			// The widget value holds an enum ordinal, which WidgetRoute uses as an index into its
			// direction and colour arrays.
			routeWidget.value = pipe.getDirections()[j].ordinal();
			addWidget(routeWidget);
		}
		for(int j = 0; j < 3; j++) {
			WidgetRoute routeWidget = new WidgetRoute(j + 3, field_147003_i + 145, field_147009_r + 20 + 18 * j);
			routeWidget.value = pipe.getDirections()[j + 3].ordinal();
			addWidget(routeWidget);
		}
		for(int j = 0; j < 3; j++) {
			WidgetRouteStatic staticWidget = new WidgetRouteStatic(j + 6, field_147003_i + 10, field_147009_r + 20 + 18 * j);
			staticWidget.value = j;
			addWidget(staticWidget);
		}
		for(int j = 0; j < 3; j++) {
			WidgetRouteStatic staticWidget = new WidgetRouteStatic(j + 9, field_147003_i + 110, field_147009_r + 20 + 18 * j);
			staticWidget.value = j + 3;
			addWidget(staticWidget);
		}
	}

	/**
	 * The widget ID tells the server which of the six entries to change. The value is the newly
	 * chosen ordinal.
	 */
	@Override
	public void actionPerformed(IGuiWidget widget) {
		PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(pipe.container, widget.getID(), ((WidgetBase)widget).value));
	}

	/**
	 * Adds nothing beyond GuiBase's background drawing.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		super.func_146976_a(partialTicks, mouseX, mouseY);
	}

}
