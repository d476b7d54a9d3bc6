/*
 * Creates the mod's network channel and registers its three message types on it.
 */
package welrotra.buildcraftutils.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.util.Const;

public class PacketHandler {
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Const.MOD_ID);
	/**
	 * Each registerMessage call takes the next value, so the types get 0, 1 and 2 in call order.
	 */
	private static int discriminator;

	/**
	 * Call this once. Both sides must register in the same order, since the discriminator
	 * identifies the type on the wire. PacketGuiUpdate is handled on the server and the other two
	 * on the client.
	 */
	public static void init() {
		INSTANCE.registerMessage(PacketGuiUpdate.class, PacketGuiUpdate.class, discriminator++, Side.SERVER);
		INSTANCE.registerMessage(PacketContainer.class, PacketContainer.class, discriminator++, Side.CLIENT);
		INSTANCE.registerMessage(PacketUpdateTile.class, PacketUpdateTile.class, discriminator++, Side.CLIENT);
	}
}
