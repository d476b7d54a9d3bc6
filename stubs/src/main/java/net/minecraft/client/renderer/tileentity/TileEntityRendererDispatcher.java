// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: finds a tile's renderer by its class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<?>, TileEntitySpecialRenderer>();
    public TextureManager field_147553_e;

    public TileEntitySpecialRenderer func_147546_a(Class<?> clazz) {
        // Unlike the game, the superclass walk is not stored back into the map, and a renderer
        // keyed on TileEntity itself is never found.
        for (Class<?> c = clazz; c != null && c != TileEntity.class; c = c.getSuperclass()) {
            TileEntitySpecialRenderer renderer = field_147559_m.get(c);
            if (renderer != null) return renderer;
        }
        return null;
    }

    public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer renderer = func_147546_a(tile.getClass());
        if (renderer != null) renderer.func_147500_a(tile, x, y, z, partialTicks);
    }
}
