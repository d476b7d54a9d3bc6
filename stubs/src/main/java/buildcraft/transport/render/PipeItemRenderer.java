// Stand-in for BuildCraft 6's PipeItemRenderer: draws a pipe item with the icon its pipe gives for items.
package buildcraft.transport.render;

import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.Pipe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

public class PipeItemRenderer implements IItemRenderer {
    /** The icon drawn last. */
    public IIcon lastIcon;

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return BlockGenericPipe.pipes().containsKey(item.func_77973_b());
    }

    /**
     * Draws a flat 16x16 icon for every render type, while BuildCraft draws a 3D pipe shape.
     */
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        Pipe<?> pipe = BlockGenericPipe.createPipe(item.func_77973_b());
        lastIcon = pipe.getIconProvider().getIcon(pipe.getIconIndexForItem());
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        new Gui().func_94065_a(0, 0, lastIcon, 16, 16);
    }
}
