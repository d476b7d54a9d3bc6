/*
 * Base block that applies shared construction defaults and rewrites the inherited name so it
 * carries the mod id.
 */
package welrotra.buildcraftutils.blocks;

import welrotra.buildcraftutils.mod.CustomTab;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public abstract class BlockBase extends Block
{
	public BlockBase(Material material)
	{
		super(material);
		
		this.func_149672_a(this.field_149777_j);
		this.func_149647_a(CustomTab.tabMod);
		field_149782_v = 3.5f;
	}
	
	@Override
	public String func_149739_a()
	{
        String name = super.func_149739_a();
		// Keeps text after the first dot, so "tile.foo" becomes "tile.<MOD_ID>.foo"; with no dot,
		// indexOf gives -1 and the whole name is kept.
		return String.format("tile.%s.%s", Const.MOD_ID, name.substring(name.indexOf(".") + 1));
	}
}
