/*
 * Wrench that removes a BuildCraft pipe in one click while the player is sneaking on the server.
 * It posts a Forge right-click event that other handlers can cancel or deny, then drops the pipe's
 * computed items at the block centre. Next it runs BuildCraft's removal and break steps and clears
 * the block, then costs one durability and swings the arm. It always returns false. Once the item
 * is damaged, the tooltip shows the durability left.
 */
package welrotra.buildcraftutils.items;

import buildcraft.core.utils.Utils;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.TileGenericPipe;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.util.BlockUtils;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ItemPipeWrench extends ItemBase {

    public ItemPipeWrench(String name) {
        super();
        this.func_77655_b(name);
        // Gives 500 uses before the damage value reaches the maximum.
        this.func_77656_e(500);
        this.func_111206_d(Const.MOD_ID + ":" + name);
        this.func_77625_d(1);
    }

    @Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Only sneaking players trigger removal; other clicks fall through unchanged.
        if (!player.func_70093_af()) return false;
        if (player.field_70170_p.field_72995_K) return false; // client side
        if (world.field_72995_K) return false;
        Block block = world.func_147439_a(x, y, z);
        if (block instanceof BlockGenericPipe) {
            TileEntity tile = world.func_147438_o(x, y, z);
            TileGenericPipe tilePipe = (TileGenericPipe) tile;
            // A pipe block without a tile entity is left alone.
            if (tilePipe == null) return false;

            PlayerInteractEvent event = new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world);
            // A cancelled post or any DENY result aborts before anything is dropped or removed.
            if (MinecraftForge.EVENT_BUS.post(event) || event.getResult() == Event.Result.DENY || event.useBlock == Event.Result.DENY || event.useItem == Event.Result.DENY) return false;

            // Items are gathered into a new list before any removal step runs, then spawned at the
            // block centre.
            ArrayList<ItemStack> contents = new ArrayList<ItemStack>(tilePipe.pipe.computeItemDrop());

            for (ItemStack item : contents) {
                BlockUtils.spawnItemInWorld(world, item, x + 0.5, y + 0.5, z + 0.5);
            }
            Utils.preDestroyBlock(tilePipe.getWorld(), x, y, z);
            BlockGenericPipe.removePipe(tilePipe.pipe);
            // The WorldServer cast holds because client worlds have already returned false above.
            buildcraft.core.utils.BlockUtils.breakBlock((WorldServer) tilePipe.getWorld(), x, y, z);
            tilePipe.func_145831_w().func_147468_f(tilePipe.field_145851_c, tilePipe.field_145848_d, tilePipe.field_145849_e);
            // Each removed pipe costs one point of damage.
            damageItem(stack, 1);
            player.func_71038_i();
        }
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(stack, player, list, advanced);
        // Remaining uses are max damage minus current damage: after 120 removals the line reads
        // 380 / 500.
        if (stack.func_77951_h()) list.add(StatCollector.func_74838_a("tip.ItemDamageLeft") + ": " + (stack.func_77958_k() - stack.func_77960_j()) + " / " + stack.func_77958_k());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77662_d() {
        return true;
    }

}
