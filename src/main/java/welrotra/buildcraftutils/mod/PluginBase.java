/*
 * Default plugin behaviour: the three lifecycle hooks do nothing, loading is always allowed and no
 * dependencies are declared, so subclasses override only what they need.
 */
package welrotra.buildcraftutils.mod;

import java.util.EnumSet;
import java.util.Set;

public class PluginBase {
	
	public void preInit() {}

    public void init() {}

    public void postInit() {}

    @Override
    public String toString()
    {
        return this.getClass().getSimpleName();
    }

    public boolean canLoad()
    {
        return true;
    }

    public Set<PluginManager.Plugin> getDependencies()
    {
        return EnumSet.noneOf(PluginManager.Plugin.class);
    }

}
