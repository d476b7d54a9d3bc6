// Stand-in for FML 1.7.10's GameRegistry: blocks, items and tile entities by name, and crafting recipes.
package cpw.mods.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
    private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();

    /**
     * Nothing here reads this annotation, so marked fields are never filled, unlike FML, which
     * injects the named block or item into them.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ ElementType.TYPE, ElementType.FIELD })
    public @interface ObjectHolder {
        String value();
    }

    /** Blocks registered so far, by registry name ("modid:name"). */
    public static Map<String, Block> blocks() {
        return BLOCKS;
    }

    /** Items registered so far, by registry name ("modid:name"). */
    public static Map<String, Item> items() {
        return ITEMS;
    }

    private static String registryName(String name) {
        String name2 = Loader.instance().activeModContainer().getModId() + ":" + name;
        if (BLOCKS.containsKey(name2) || ITEMS.containsKey(name2)) throw new IllegalArgumentException("Duplicate registry name " + name2);
        return name2;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            // A null item class fails here, whereas FML registers the block with no item.
            ItemBlock item = itemClass.getConstructor(Block.class).newInstance(block);
            String registryName = registryName(name);
            BLOCKS.put(registryName, block);
            ITEMS.put(registryName, item);
            return block;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make the item of block " + name, e);
        }
    }

    public static Item registerItem(Item item, String name) {
        ITEMS.put(registryName(name), item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.func_145826_a(tileClass, id);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }
}
