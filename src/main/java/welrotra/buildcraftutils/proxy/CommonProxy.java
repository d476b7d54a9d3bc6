/*
 * Server-side proxy defaults: client-only queries return null or false, and init and registerPipe
 * do nothing, while getServer asks FMLServerHandler; ClientProxy overrides the client parts.
 */
package welrotra.buildcraftutils.proxy;

import cpw.mods.fml.server.FMLServerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommonProxy {
	public World getClientWorld() {
		return null;
	}

	public EntityPlayer getPlayer() {
		return null;
	}

	public MinecraftServer getServer() {
		return FMLServerHandler.instance().getServer();
	}

	public boolean isSneakingInGui() {
		return false;
	}

	public void init() {

	}

	public void registerPipe(Item item) {

	}
}
