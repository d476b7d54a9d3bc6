/*
 * Decides which integration plugins run and forwards the preInit, init and postInit phases to
 * them. Each enum constant builds its plugin object once, reflectively, when the enum is first
 * used. preInit filters every constant and records the survivors in loaded. It must therefore run
 * before init and postInit, which only iterate loaded and do nothing while it is empty.
 */
package welrotra.buildcraftutils.mod;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import welrotra.buildcraftutils.mod.plugins.PluginIC2;
import welrotra.buildcraftutils.util.ModLogger;

public class PluginManager {

	private static final Set<Plugin> loaded = EnumSet.noneOf(Plugin.class);
    private static final Set<Plugin> unloaded = EnumSet.allOf(Plugin.class);
    
    public static void preInit()
    {
        // Starts from every plugin and removes rejects; Iterator.remove allows removal during
        // iteration without a ConcurrentModificationException.
        Set<Plugin> toLoad = EnumSet.allOf(Plugin.class);
        for (Iterator<Plugin> it = toLoad.iterator(); it.hasNext(); )
        {
            Plugin plugin = it.next();

            if (!isEnabled(plugin))
            {
                it.remove();
                continue;
            }

            PluginBase instance = plugin.instance;
            // A null instance means reflective construction failed in the enum constructor.
            if (instance == null)
            {
                it.remove();
                continue;
            }

            if (!instance.canLoad()) it.remove();
        }

        // Only plugins left in toLoad move from unloaded to loaded; EnumSet iteration below
        // follows declaration order.
        unloaded.removeAll(toLoad);
        loaded.addAll(toLoad);

        for (Plugin plugin : loaded)
        {
            preInit(plugin);
        }
    }
    
    private static void preInit(Plugin plugin)
    {
        PluginBase instance = plugin.instance;
        if (instance != null) instance.preInit();
    }
    
    public static void init()
    {
        for (Plugin plugin : loaded)
        {
            init(plugin);
        }
    }

    private static void init(Plugin plugin)
    {
        PluginBase instance = plugin.instance;
        if (instance != null) instance.init();
    }
    
    public static void postInit()
    {
        for (Plugin plugin : loaded)
        {
            postInit(plugin);
        }
    }

    private static void postInit(Plugin plugin)
    {
        PluginBase instance = plugin.instance;
        if (instance != null) instance.postInit();
    }

    private static boolean isEnabled(Plugin plugin)
    {
        return Config.isPluginEnabled(plugin);
    }

    public static boolean isPluginLoaded(Plugin plugin)
    {
        // True only after preInit has accepted the plugin.
        return loaded.contains(plugin);
    }

    public enum Plugin
    {
        IC2(PluginIC2.class);

        private final PluginBase instance;

        /**
         * Needs an accessible no-argument constructor. On failure the exception is logged at info
         * level and instance stays null, which preInit treats as not loadable.
         */
        private Plugin(Class<? extends PluginBase> clazz)
        {
            PluginBase newInstance = null;
            if (clazz != null)
            {
                try
                {
                    newInstance = clazz.newInstance();
                }
                catch (InstantiationException ex)
                {
                    ModLogger.logger.info(ex);
                }
                catch (IllegalAccessException ex)
                {
                	ModLogger.logger.info(ex);
                }
            }
            instance = newInstance;
        }
    }
}
