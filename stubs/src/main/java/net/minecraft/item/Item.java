// Stand-in for Minecraft 1.7.10's Item (with Forge's onItemUseFirst): names, stacking, damage, use hooks.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, whose item ids come from its item registry, this stub gives each Item the
 * index at which its constructor appended it to one static list, and it finds a block's item only
 * through the map that the ItemBlock constructor fills.
 */
public class Item {
    private static final List<Item> ITEMS = new ArrayList<Item>();
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    protected String field_111218_cA;
    protected IIcon field_77791_bV;
    private int maxDamage;
    private String unlocalizedName = "";
    private CreativeTabs tabToDisplayOn;

    public Item() {
        ITEMS.add(this);
    }

    public static int func_150891_b(Item item) {
        return ITEMS.indexOf(item);
    }

    public static Item func_150899_d(int id) {
        return id >= 0 && id < ITEMS.size() ? ITEMS.get(id) : null;
    }

    public static Item func_150898_a(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    /** Every item made so far, in the order they were made (the creative tabs walk it). */
    public static List<Item> allItems() {
        return ITEMS;
    }

    public Item func_77637_a(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_111206_d(String name) {
        field_111218_cA = name;
        return this;
    }

    public Item func_77627_a(boolean subtypes) {
        field_77787_bX = subtypes;
        return this;
    }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_77662_d() {
        return false;
    }

    public void func_94581_a(IIconRegister register) {
        // When no icon name is set, this stub registers nothing, while Minecraft registers a
        // placeholder name for the missing icon.
        if (field_111218_cA != null) field_77791_bV = register.func_94245_a(field_111218_cA);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }
}
