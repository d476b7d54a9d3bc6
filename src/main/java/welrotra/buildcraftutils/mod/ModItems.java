/*
 * Creates the pipe tester and pipe wrench items and registers each under the name it was built
 * with; CustomTab and Recipes read these fields, so init must run before they are used.
 */
package welrotra.buildcraftutils.mod;

import cpw.mods.fml.common.registry.GameRegistry;

import welrotra.buildcraftutils.items.ItemPipeTester;
import welrotra.buildcraftutils.items.ItemPipeWrench;

import net.minecraft.item.Item;

public class ModItems {

	public static Item itemPipeTester;
	public static Item itemPipeWrench;
	
	public static void init()
	{
		registerItems();
	}
	
	private static void registerItems()
	{
		itemPipeTester = new ItemPipeTester("pipeTester");
		GameRegistry.registerItem(itemPipeTester, "pipeTester");
		
		itemPipeWrench = new ItemPipeWrench("pipeWrench");
		GameRegistry.registerItem(itemPipeWrench, "pipeWrench");
	}
}
