/*
 * Screen that shows one toggle per side for a PipeRedstoneAdvanced and reports each change to the
 * server. The toggles start from pipe.getSidedRedstone(). Their widget IDs 0 to 5 match the
 * indices in that array, which are the indices sent back. Widgets 6 to 11 are fixed route markers
 * that label each row with its direction. Any widget action becomes a PacketGuiUpdate carrying the
 * pipe's container, the widget ID and the widget's value.
 */
package welrotra.buildcraftutils.client.gui.pipe;

import java.util.List;

import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.client.gui.widget.IGuiWidget;
import welrotra.buildcraftutils.client.gui.widget.WidgetBase;
import welrotra.buildcraftutils.client.gui.widget.WidgetRouteStatic;
import welrotra.buildcraftutils.client.gui.widget.WidgetToggle;
import welrotra.buildcraftutils.container.pipe.ContainerRedstonePipe;
import welrotra.buildcraftutils.network.PacketGuiUpdate;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiRedstonePipe extends GuiBase {

    protected PipeRedstoneAdvanced pipe;

    public GuiRedstonePipe(InventoryPlayer invPlayer, PipeRedstoneAdvanced pipe) {
        super(new ContainerRedstonePipe(invPlayer, pipe), TextureProvider.Texture.EmptyGui.getTexture());
        this.pipe = pipe;
    }

    /**
     * Every widget position is an offset from field_147003_i and field_147009_r. The rows are 18
     * pixels apart starting at 20, so j = 2 lands at 20 + 36 = 56.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        ResourceLocation[] res = new ResourceLocation[]{ TextureProvider.Texture.ToggleWidget.getTexture(), TextureProvider.Texture.ToggleWidgetOn.getTexture() };
        for(int j = 0; j < 3; j++) {
            // This loop builds the left toggle column, sides 0 to 2, at x offset 45. The anonymous
            // subclass adds a "Toggled" or "Not Toggled" line depending on whether value is
            // nonzero.
            WidgetToggle toggleWidget = new WidgetToggle(j, field_147003_i + 45, field_147009_r + 20 + 18 * j, res) {
                @Override
                public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {
                    curTooltip.add(value != 0 ? "Toggled" : "Not Toggled");
                    super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
                }
            };
            toggleWidget.value = pipe.getSidedRedstone()[j];
            addWidget(toggleWidget);
        }
        for(int j = 0; j < 3; j++) {
            // This loop builds the right toggle column at x offset 145. IDs j + 3 give sides 3 to
            // 5, and each reads its start value from the same index.
            WidgetToggle toggleWidget = new WidgetToggle(j + 3, field_147003_i + 145, field_147009_r + 20 + 18 * j, res) {
                @Override
                public void addTooltip(int mouseX, int mouseY, List<String> curTooltip, boolean shiftPressed) {
                    curTooltip.add(value != 0 ? "Toggled" : "Not Toggled");
                    super.addTooltip(mouseX, mouseY, curTooltip, shiftPressed);
                }
            };
            toggleWidget.value = pipe.getSidedRedstone()[j + 3];
            addWidget(toggleWidget);
        }
        for(int j = 0; j < 3; j++) {
            // Static markers with IDs 6 to 8 sit left of the first toggle column. Each one's value
            // j selects the direction colour and tooltip shown in WidgetRoute.
            WidgetRouteStatic staticWidget = new WidgetRouteStatic(j + 6, field_147003_i + 10, field_147009_r + 20 + 18 * j);
            staticWidget.value = j;
            addWidget(staticWidget);
        }
        for(int j = 0; j < 3; j++) {
            // IDs 9 to 11 label the second column, with values 3 to 5 matching toggles 3 to 5.
            WidgetRouteStatic staticWidget = new WidgetRouteStatic(j + 9, field_147003_i + 110, field_147009_r + 20 + 18 * j);
            staticWidget.value = j + 3;
            addWidget(staticWidget);
        }
    }

    /**
     * Called through the WidgetManager listener. The cast to WidgetBase assumes every widget added
     * here extends it, which is true of the toggle and route widgets above.
     */
    @Override
    public void actionPerformed(IGuiWidget widget) {
        PacketHandler.INSTANCE.sendToServer(new PacketGuiUpdate(pipe.container, widget.getID(), ((WidgetBase) widget).value));
    }
}
