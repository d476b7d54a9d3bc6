/*
 * Block for the four electric engines, where the block meta and the item damage are both the
 * ElectricEngine ordinal. On placement, the meta picks which tile subclass is created. A click
 * that is not declined lets the engine tile react first, and opens the engine's screen on the
 * server when the tile does nothing. The creative list holds one stack per engine, so every meta
 * can be obtained, and the remaining overrides return false or RenderBase.RENDER_ID.
 */
package welrotra.buildcraftutils.blocks;

import java.util.List;

import welrotra.buildcraftutils.BuildcraftUtilities;
import welrotra.buildcraftutils.blocks.tiles.TileBase;
import welrotra.buildcraftutils.blocks.tiles.engine.ElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.IndustrialElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.LargeElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.MediumElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.SmallElectricEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.client.render.RenderBase;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The electric engines; the metadata is the ElectricEngine ordinal.
 */
public class BlockEngine extends BlockContainerBase
{
	public BlockEngine(Material material, Class<? extends TileBase> tileEntity)
	{
		super(material, tileEntity);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// fromMeta reads any meta past the last engine as SMALL after printing a trace, so the
		// default branch covers both SMALL and that case. For example, meta 1 gives a
		// MediumElectricEngine and meta 7 a small one.
		switch (ElectricEngine.fromMeta(meta))
		{
			case MEDIUM:
				return new MediumElectricEngine();
			case LARGE:
				return new LargeElectricEngine();
			case INDUSTRIAL:
				return new IndustrialElectricEngine();
			default:
				return new SmallElectricEngine();
		}
	}

	/**
	 * The engine acts first; when it does nothing itself, its screen opens.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// When this player check is true, the click is declined before the tile is looked at.
		if (player.func_70093_af())
		{
			return false;
		}

		TileEntity tile = world.func_147438_o(x, y, z);

		// No tile, or a tile that is not an engine, also declines the click.
		if (!(tile instanceof TileEngine))
		{
			return false;
		}

		TileEngine engine = (TileEngine) tile;

		// The screen opens only when the engine's own handler returned false and field_72995_K is
		// false. The GUI id is the ordinal of the GuiId that the engine returns.
		if (!engine.onBlockActivated(player, ForgeDirection.getOrientation(side)) && !world.field_72995_K)
		{
			player.openGui(BuildcraftUtilities.instance, engine.getGui().ordinal(), world, x, y, z);
		}
		// Once an engine tile is found, the click counts as handled on both sides, whether or not
		// a screen opened.
		return true;
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Returns the meta unchanged, so the engine ordinal is kept.
		return meta;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Each stack's damage is the engine's ordinal, which matches what fromMeta reads back as
		// meta.
		for (ElectricEngine engine : ElectricEngine.VALUES)
		{
			list.add(new ItemStack(item, 1, engine.ordinal()));
		}
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public int func_149645_b()
	{
		return RenderBase.RENDER_ID;
	}
}
