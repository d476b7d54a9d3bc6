/*
 * Registers both block render handlers with FML; each one took its id when its class loaded.
 */
package welrotra.buildcraftutils.client.render;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class RenderRegistry
{
	public static void init()
	{
		RenderingRegistry.registerBlockHandler(new RenderBase());
		RenderingRegistry.registerBlockHandler(new RenderBlockOpaque());
	}
}
