/*
 * Wraps one Forge Configuration built from the suggested config file and reads typed values from
 * it, clamping numbers where bounds are given. init must run before any getter, since every getter
 * reads the static config field. Plugin and recipe switches live in the Plugin and Recipe
 * categories and default to true. save writes changes back, and a registered Config instance also
 * calls it when this mod's config change event fires.
 */
package welrotra.buildcraftutils.mod;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import welrotra.buildcraftutils.util.Const;
import welrotra.buildcraftutils.util.ModLogger;

import net.minecraftforge.common.config.Configuration;

public class Config {

	private static Configuration config;

	public static void init(FMLPreInitializationEvent event)
	{
		config = new Configuration(event.getSuggestedConfigurationFile());
		// The new instance exists only to receive onConfigChanged; all the state it touches is
		// static.
		FMLCommonHandler.instance().bus().register(new Config());
	}
	
	public static boolean isLoaded(String mod)
	{
		return Loader.isModLoaded(mod);
	}
	
	private static void printMods()
	{
		for(ModContainer mod : Loader.instance().getModList())
		{
			ModLogger.logger.info(mod.getName());
		}
	}
	
	public static boolean isPluginEnabled(PluginManager.Plugin plugin)
	{
		// Example: plugin IC2 reads the key "plugin.IC2.enabled", built from the enum constant's
		// name.
		return config.get("Plugin", "plugin."+ plugin.toString() +".enabled", true).getBoolean(true);
	}
	
	public static boolean isRecipeEnabled(String prefix, String name)
	{
		return config.get("Recipe", prefix + "." + name + ".enabled", true).getBoolean(true);
	}
	
	public static int getInt(String category, String key, int defaultValue, int minValue, int maxValue)
	{
		int value = config.get(category, key, defaultValue).getInt();
		// -1 means no bound on that side. With min 1, max 64 and a stored 100 the result is 64,
		// and a stored 0 becomes 1; the max is applied last, so it wins if min exceeds max.
		if(minValue != -1)
		{
			value = Math.max(minValue, value);
		}
		if(maxValue != -1)
		{
			value = Math.min(maxValue, value);
		}
		return value;
	}
	
	public static double getDouble(String category, String key, double defaultValue, double minValue, double maxValue, String comment)
	{
		double value;
		
		// A null comment uses the overload without one; clamping then follows the same -1 rule as
		// getInt.
		if(comment != null)
		{
			value = config.get(category, key, defaultValue, comment).getDouble();
		}
		else
		{
			value = config.get(category, key, defaultValue).getDouble();
		}
		
		if(minValue != -1)
		{
			value = Math.max(minValue, value);
		}
		if(maxValue != -1)
		{
			value = Math.min(maxValue, value);
		}
		return value;
	}
	
	public static boolean getBoolean(String category, String key, boolean defaultValue)
	{
		return config.get(category, key, defaultValue).getBoolean();
	}
	
	public static void save()
	{
		// Skips the disk write when nothing has changed.
		if(config.hasChanged()) config.save();
	}

	@SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent event)
    {
        if(event.modID.equals(Const.MOD_ID))
        {
        	save();
        }
    }
}
