// Stand-in for Minecraft 1.7.10's TextureManager: binds textures, logging any that are not on the classpath.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class TextureManager {
    private ResourceLocation bound;
    /** Textures bound that are not on the classpath. */
    public final List<ResourceLocation> missing = new ArrayList<ResourceLocation>();

    public void func_110577_a(ResourceLocation location) {
        boolean atlas = location.equals(TextureMap.field_110575_b) || location.equals(TextureMap.field_110576_c);
        String file = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (!atlas && TextureManager.class.getClassLoader().getResource(file) == null) {
            LogManager.getLogger("TextureManager").error("Failed to load texture: " + location);
            missing.add(location);
        }
        bound = location;
    }

    /** The texture bound last. */
    public ResourceLocation boundTexture() {
        return bound;
    }
}
