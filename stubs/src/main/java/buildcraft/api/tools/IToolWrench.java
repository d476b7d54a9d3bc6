// Stand-in for BuildCraft 6's IToolWrench: an item that turns pipes and machines.
package buildcraft.api.tools;

import net.minecraft.entity.player.EntityPlayer;

public interface IToolWrench {
    boolean canWrench(EntityPlayer player, int x, int y, int z);

    void wrenchUsed(EntityPlayer player, int x, int y, int z);
}
