// Stand-in for Minecraft 1.7.10's EntityPlayerMP: the server-side player, listener of its open container.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    public final ItemInWorldManager field_71134_c = new ItemInWorldManager();
    private int windowCounter;

    public EntityPlayerMP(World world, String name) {
        super(world, name);
        world.field_73010_i.add(this);
    }

    public int nextWindowId() {
        windowCounter = windowCounter % 100 + 1;
        return windowCounter;
    }

    /** The window property reaches the client's open screen when this is the client's player and its container is the same window. */
    @Override
    public void func_71112_a(Container container, int id, int value) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null || mc.field_71439_g != this || !(mc.field_71462_r instanceof GuiContainer)) return;
        Container client = ((GuiContainer) mc.field_71462_r).field_147002_h;
        if (client.field_75152_c != container.field_75152_c) return;
        FMLCommonHandler.instance().runOnSide(Side.CLIENT, () -> client.func_75137_b(id, value));
    }
}
