package welrotra.buildcraftutils;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import welrotra.buildcraftutils.client.gui.GuiHandler;
import welrotra.buildcraftutils.mod.Config;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.mod.ModItems;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.mod.PluginManager;
import welrotra.buildcraftutils.mod.Recipes;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.proxy.CommonProxy;
import welrotra.buildcraftutils.util.Const;
import welrotra.buildcraftutils.util.ModLogger;

import net.minecraft.item.crafting.CraftingManager;

/**
 * FML loads this mod only after BuildCraft|Transport, and refuses to load it if
 * BuildCraft|Transport is absent.
 */
@Mod(name = Const.MOD_NAME, version = Const.VERSION, modid = Const.MOD_ID, dependencies = "required-after:BuildCraft|Transport")
public class BuildcraftUtilities
{
	/**
	 * The id must equal the modid above, or FML will not inject the instance.
	 */
	@Mod.Instance(Const.MOD_ID)
	public static BuildcraftUtilities instance;
	
    /**
     * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = Const.Proxy.Client, serverSide = Const.Proxy.Server)
    public static CommonProxy proxy;
    
    /**
     * Handles initialization setup of Blocks, Items, Configs, Pipes, and Mod plugins. 
     * @param event Pre-Initialization event
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	// Runs first so ModLogger.logger is set before it is used below.
    	ModLogger.init();
    	// Config is the only step given the event.
    	Config.init(event);
    	ModBlocks.init();
    	ModItems.init();
    	PluginManager.preInit();
    	Pipes.init();
    	ModLogger.logger.info(Const.getModName());
    }
    
    /**
     * Handles initialization of miscellaneous functionality such as Packet Handling and Recipe Registering.
     * @param event The Initialization event.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	PacketHandler.init();
    	PluginManager.init();
    	// The same instance is passed to openGui in BlockContainerBase.
    	NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    	Recipes.init(CraftingManager.func_77594_a());
    }

    /**
     * Handles actions performed after all Blocks/Items are registered, and all mods are loaded.
     * @param event The Post-Initialization event.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	proxy.init();
    	PluginManager.postInit();
    	// Saved last, after plugins have finished post-initialisation.
    	Config.save();
    }
}
