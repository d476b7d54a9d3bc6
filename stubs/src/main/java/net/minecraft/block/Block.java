// Stand-in for Minecraft 1.7.10's Block (with Forge's drops and tile-entity hooks).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final SoundType field_149769_e = new SoundType("stone");
    public static final SoundType field_149777_j = new SoundType("metal");

    protected final Material field_149764_J;
    protected float field_149782_v;
    protected boolean field_149758_A;
    protected String field_149768_d;
    protected IIcon field_149761_L;
    private String unlocalizedName = "";
    private SoundType stepSound = field_149769_e;
    private CreativeTabs creativeTab;

    public Block(Material material) {
        field_149764_J = material;
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : net.minecraft.init.Blocks.field_150350_a;
    }

    public Block func_149672_a(SoundType sound) {
        stepSound = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return creativeTab;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /**
     * With no texture name the icon stays null here, whereas Minecraft registers a missing-icon
     * name.
     */
    public void func_149651_a(IIconRegister register) {
        if (field_149768_d != null) field_149761_L = register.func_94245_a(field_149768_d);
    }

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta)) world.func_147475_p(x, y, z);
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    /**
     * Always at most one stack of this block's own item, ignoring fortune; Minecraft instead asks
     * quantityDropped and getItemDropped, which subclasses may override.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
        return drops;
    }

    /**
     * Drops spawn at the block's center even on the client here, while Minecraft spawns them only
     * on the server, at a random offset, subject to the doTileDrops rule.
     */
    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        for (ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    public boolean hasTileEntity(int meta) {
        return field_149758_A;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
    }

    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) {
            field_150501_a = name;
        }
    }
}
