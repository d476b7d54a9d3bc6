// Stand-in for Minecraft 1.7.10's Blocks: the vanilla blocks the mod and its tests name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.IBlockAccess;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    public static final Block field_150348_b = vanilla(new Block(Material.field_151576_e), "stone");
    /**
     * Dirt and glass are made of the rock material here; the game uses the ground and glass
     * materials.
     */
    public static final Block field_150346_d = vanilla(new Block(Material.field_151576_e), "dirt");
    public static final Block field_150347_e = vanilla(new Block(Material.field_151576_e), "stonebrick");
    public static final Block field_150344_f = vanilla(new Block(Material.field_151575_d), "wood");
    public static final Block field_150359_w = vanilla(new Block(Material.field_151576_e), "glass");
    public static final Block field_150368_y = vanilla(new Block(Material.field_151576_e), "blockLapis");
    public static final Block field_150339_S = vanilla(new Block(Material.field_151573_f), "blockIron");
    /**
     * A plain Block here, without the game's hopper class and its behaviour.
     */
    public static final Block field_150438_bZ = vanilla(new Block(Material.field_151573_f), "hopper");
    public static final Block field_150486_ae = vanilla(new BlockChest(), "chest");
    /** The block of redstone: powers every neighbour at full strength. */
    public static final Block field_150451_bX = vanilla(new Block(Material.field_151573_f) {
        @Override
        public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
            return 15;
        }
    }, "blockRedstone");

    private static Block vanilla(Block block, String name) {
        new ItemBlock(block.func_149663_c(name));
        return block;
    }
}
