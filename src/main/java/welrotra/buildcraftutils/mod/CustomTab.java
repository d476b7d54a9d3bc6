/*
 * Defines the mod's creative tab, labelled tabMod, which shows the pipe tester item.
 */
package welrotra.buildcraftutils.mod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CustomTab {

	public static CreativeTabs tabMod = new CustomCreativeTab("tabMod")
	{
		
		@Override
		public Item func_78016_d() 
		{
			// Read on each call, so this works even if ModItems.init runs after the tab is built.
			return ModItems.itemPipeTester;
		}
	};

	private abstract static class CustomCreativeTab extends CreativeTabs
	{
		public CustomCreativeTab(String label)
		{
			super(label);
		}
	}
}
