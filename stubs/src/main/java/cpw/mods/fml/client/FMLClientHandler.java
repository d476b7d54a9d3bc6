// Stand-in for FML 1.7.10's FMLClientHandler: the client and its player.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }

    public EntityPlayer getClientPlayerEntity() {
        return getClient().field_71439_g;
    }
}
