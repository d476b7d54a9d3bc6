// Stand-in for BuildCraft 6's wrench: the tool that turns iron pipes.
package buildcraft.core;

import buildcraft.api.tools.IToolWrench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class ItemWrench extends Item implements IToolWrench {
    public ItemWrench() {
        func_77655_b("wrenchItem");
        func_77625_d(1);
    }

    @Override
    public boolean canWrench(EntityPlayer player, int x, int y, int z) {
        return true;
    }

    @Override
    public void wrenchUsed(EntityPlayer player, int x, int y, int z) {
        player.func_71038_i();
    }
}
