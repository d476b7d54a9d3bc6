// Stand-in for BuildCraft 6's ItemPipe: the item that places a pipe of its class.
package buildcraft.transport;

import buildcraft.BuildCraftTransport;
import buildcraft.core.CreativeTabBuildCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemPipe extends Item {
    public ItemPipe(CreativeTabBuildCraft tab) {
        func_77637_a(tab.get());
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        ForgeDirection dir = ForgeDirection.getOrientation(side);
        x += dir.offsetX;
        y += dir.offsetY;
        z += dir.offsetZ;
        // Only air takes the pipe here; BuildCraft also places into snow and replaceable blocks
        // like tall grass.
        if (stack.field_77994_a <= 0 || world.func_147439_a(x, y, z) != Blocks.field_150350_a) return false;
        if (!BlockGenericPipe.placePipe(BlockGenericPipe.createPipe(this), world, x, y, z, BuildCraftTransport.genericPipeBlock, 0)) return false;
        stack.field_77994_a--;
        return true;
    }
}
