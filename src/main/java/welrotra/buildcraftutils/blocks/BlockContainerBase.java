/*
 * Block backed by a tile entity that is created by reflection from a configured TileBase class. It
 * opens a GUI chosen by GuiId on activation and spills the tile's drops when removed. It picks
 * front, back or side icons from the facing stored in tiles implementing BlockRotatable, and sets
 * that facing on placement. Icon names come from field_149768_d, which func_149663_c prefixes with
 * the mod id, so the name must be set before icons are registered.
 */
package welrotra.buildcraftutils.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import welrotra.buildcraftutils.BuildcraftUtilities;
import welrotra.buildcraftutils.blocks.tiles.TileBase;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.client.render.RenderBlockOpaque;
import welrotra.buildcraftutils.util.BlockUtils;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockContainerBase extends BlockBase implements ITileEntityProvider
{
	@SideOnly(Side.CLIENT)
	protected Map<String, IIcon> textures;

	/**
	 * Left at INVALID, activation returns false and no GUI opens.
	 */
	private GuiId guiId = GuiId.INVALID;
	private Class<? extends TileBase> tileEntityClass;

	public enum BlockSide
	{
		FRONT,
		BACK,
		SIDE;

		/**
		 * Indexes by ordinal (0 FRONT, 1 BACK, 2 SIDE); any other index throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static BlockSide getSide(int i)
		{
			return BlockSide.values()[i];
		}
	}

	protected Class<? extends TileEntity> getTileEntityClass()
	{
		return this.tileEntityClass;
	}

	public BlockContainerBase setTileEntityClass(Class<? extends TileBase> tileEntity)
	{
		this.tileEntityClass = tileEntity;
		return this;
	}
	
	/**
	 * Leaves tileEntityClass null, so func_149915_a returns null until setTileEntityClass is
	 * called.
	 */
	public BlockContainerBase(Material material)
	{
		super(material);
	}

	public BlockContainerBase(Material material, Class<? extends TileBase> tileEntity)
	{
		super(material);
		this.field_149758_A = true;

		this.setTileEntityClass(tileEntity);
	}

	public BlockContainerBase setGuiId(GuiId id)
	{
		guiId = id;
		return this;
	}

	public GuiId getGuiID()
	{
		return guiId;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);

		TileBase tileEntity = (TileBase) world.func_147438_o(x, y, z);

		// A null tile is skipped; any non-null tile here must be a TileBase for the cast above to
		// hold.
		if (tileEntity != null)
		{
			tileEntity.onBlockNeighbourChanged();
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister register)
	{
		this.textures = new HashMap<String, IIcon>();

		for(BlockSide side : BlockSide.values())
		{
			String iconName = getIconName(side);
			// Registers each distinct name once, so an override of getIconName that maps several
			// sides to one name shares a single icon.
			if (!this.textures.containsKey(iconName)) this.textures.put(iconName, register.func_94245_a(iconName));
		}
	}

	protected String getIconName(BlockSide side)
	{
		// With field_149768_d "modid:foo", FRONT yields "modid:foo_front".
		return String.format("%s_%s", this.field_149768_d, side.toString().toLowerCase());
	}

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(BlockSide side)
	{
	    return this.textures.get(getIconName(side));
	}

	@SideOnly(Side.CLIENT)
	protected IIcon getIcon(BlockSide side, int otherside, TileEntity te)
	{
		return getIcon(side);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
	    // Before icons are registered, textures is null and the inherited icon is used.
	    if (this.textures == null) return super.func_149691_a(side, meta);
	    // Side 0 maps to index 1 (BACK), side 1 to index 0 (FRONT), and sides 2 to 5 to SIDE.
	    return getIcon(BlockSide.getSide(side == 0 ? 1 : (side == 1 ? 0 : 2)));
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon getInventoryBlockIcon(int side, int meta)
	{
		if (this.textures == null) return super.func_149691_a(side, meta);
	    // Side 4 shows FRONT, side 5 shows BACK, others SIDE.
	    return getIcon(BlockSide.getSide(side == 4 ? 0 : (side == 5 ? 1 : 2)));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		if (this.textures == null) return super.func_149673_e(world, x, y, z, side);

		TileEntity te = world.func_147438_o(x, y, z);
		BlockSide blockSide = BlockSide.SIDE;

		if (te instanceof BlockRotatable)
		{
			ForgeDirection rotation = ((BlockRotatable)te).getFacingDirection();

			// ForgeDirection ordinals match side numbers; facing NORTH (2) makes side 2 FRONT and
			// side 3 BACK.
			if (rotation.ordinal() == side)
			{
				blockSide = BlockSide.FRONT;
			}

			if (rotation.getOpposite().ordinal() == side)
			{
				blockSide = BlockSide.BACK;
			}
		}

		return getIcon(blockSide, side, te);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack iStack)
	{
		TileEntity tile = world.func_147438_o(x, y, z);

		// Only tiles implementing BlockRotatable receive a facing.
		if (tile instanceof BlockRotatable)
		{
			((BlockRotatable)tile).setFacingDirection(ForgeDirection.getOrientation(BlockUtils.determineFacing(world, x, y, z, player)));
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
	    if (player.func_70093_af())
		{
			return false;
		}

		TileEntity entity = world.func_147438_o(x, y, z);

		if (entity instanceof TileBase)
		{
	        // The GuiId ordinal is the numeric id passed to openGui, so reordering GuiId constants
	        // changes which id each block sends.
	        if (this.getGuiID() != GuiId.INVALID)
	        {
	        	// openGui runs only when field_72995_K is false, but true is returned either way.
	        	if (!world.field_72995_K)
	            {
	        		player.openGui(BuildcraftUtilities.instance, this.getGuiID().ordinal(), world, x, y, z);
	            }
	            return true;
	        }
	        else
	        {
	            return false;
	        }
		}

		return false;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileBase tile = (TileBase) world.func_147438_o(x, y, z);

		if (tile != null)
		{
			// Drops are read and spawned at the block centre before super and func_147475_p run,
			// while the tile is still readable.
			for(ItemStack stack : tile.getDrops())
			{
				BlockUtils.spawnItemInWorld(world, stack, x + 0.5, y + 0.5, z + 0.5);
			}
		}

		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}

	@Override
	public Block func_149663_c(String name)
	{
	    super.func_149663_c(name);
	    // Replaces the value super set with "<MOD_ID>:name", the prefix getIconName builds on.
	    field_149768_d = Const.MOD_ID + ":" + name;
	    return this;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
    {
		try
		{
			// Needs an accessible no-argument constructor; any failure, including a null class,
			// returns null.
			return getTileEntityClass().newInstance();
		}
		catch (Exception e)
		{
			return null;
		}
    }
	
	@SideOnly(Side.CLIENT)
	public int func_149645_b()
	{
	    return RenderBlockOpaque.RENDER_ID;
	}
}
