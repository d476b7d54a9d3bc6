// Stand-in for IndustrialCraft 2 itself: its mod, the items the mod's recipes use, its ores and its energy net.
package ic2.core;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.energy.EnergyNet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "IC2", name = "IndustrialCraft 2")
public class IC2 {
    public static final Map<String, ItemStack> ITEMS = new HashMap<String, ItemStack>();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Only these seven plain items are made here, with no behaviour, while IC2 itself
        // registers far more items and blocks.
        for (String name : new String[] { "generator", "electronicCircuit", "advancedCircuit", "advancedMachine", "mfeUnit", "tinIngot", "bronzeIngot" }) {
            Item item = new Item().func_77655_b("ic2." + name);
            GameRegistry.registerItem(item, name);
            ITEMS.put(name, new ItemStack(item));
        }
        OreDictionary.registerOre("ingotTin", ITEMS.get("tinIngot"));
        OreDictionary.registerOre("ingotBronze", ITEMS.get("bronzeIngot"));
        MinecraftForge.EVENT_BUS.register(EnergyNet.instance);
    }
}
