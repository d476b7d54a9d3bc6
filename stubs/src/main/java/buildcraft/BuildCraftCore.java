// Stand-in for BuildCraft 6's core mod: the wrench.
package buildcraft;

import buildcraft.core.ItemWrench;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

@Mod(modid = "BuildCraft|Core", name = "BuildCraft")
public class BuildCraftCore {
    public static Item wrenchItem;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        wrenchItem = GameRegistry.registerItem(new ItemWrench(), "wrenchItem");
    }
}
