// Stand-in for Minecraft 1.7.10's TextureMap: the block (type 0) or item (type 1) icon atlas.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

    private final int type;
    private final Map<String, TextureAtlasSprite> icons = new LinkedHashMap<String, TextureAtlasSprite>();
    /** Files of icons that were registered but are not on the classpath. */
    public final List<String> missing = new ArrayList<String>();

    public TextureMap(int type) {
        this.type = type;
    }

    public int func_130086_a() {
        return type;
    }

    /** The icons registered so far, by name. */
    public Map<String, TextureAtlasSprite> registeredIcons() {
        return icons;
    }

    @Override
    public IIcon func_94245_a(String name) {
        TextureAtlasSprite sprite = icons.get(name);
        if (sprite == null) {
            sprite = new TextureAtlasSprite(name);
            icons.put(name, sprite);
            ResourceLocation location = new ResourceLocation(name);
            String file = "assets/" + location.func_110624_b() + "/textures/" + (type == 0 ? "blocks" : "items") + "/" + location.func_110623_a() + ".png";
            // Here the file is looked up, and a missing one logged and listed, as soon as the icon
            // is registered; the game checks files only when it builds the atlas.
            if (TextureMap.class.getClassLoader().getResource(file) == null) {
                LogManager.getLogger("TextureMap").error("Using missing texture, unable to load " + file);
                missing.add(file);
            }
        }
        return sprite;
    }
}
