// Stand-in for FML 1.7.10's FMLNetworkHandler.openGui: the server container, then the client screen when the player is the client's own.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, final int id, final World world, final int x, final int y, final int z) {
        final IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        // A client-side call does nothing here; FML opens the client screen there.
        if (handler == null || world.field_72995_K || !(player instanceof EntityPlayerMP)) return;
        final Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
        if (container == null) return;
        container.field_75152_c = ((EntityPlayerMP) player).nextWindowId();
        player.field_71070_bA = container;
        // FML sends an open-window packet instead; here the screen opens in process, for the local
        // player only.
        if (FMLCommonHandler.instance().getSide().isClient() && player == Minecraft.func_71410_x().field_71439_g) {
            FMLCommonHandler.instance().runOnSide(Side.CLIENT, () -> {
                Minecraft mc = Minecraft.func_71410_x();
                GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
                if (screen instanceof GuiContainer) ((GuiContainer) screen).field_147002_h.field_75152_c = container.field_75152_c;
                mc.func_147108_a(screen);
            });
        }
        container.func_75132_a((EntityPlayerMP) player);
    }
}
