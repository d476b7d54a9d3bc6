/*
 * Shared base for messages that are also their own handlers. onMessage routes each received
 * message to handleServerSide or handleClientSide, together with the player on that side.
 */
package welrotra.buildcraftutils.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import welrotra.buildcraftutils.BuildcraftUtilities;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Base packet class; dispatches a received message to the server or client handler.
 **/
public abstract class PacketBase<Message extends IMessage> implements IMessage, IMessageHandler<Message, Message> {

	/**
	 * Handlers must read data from the message argument, not from this, because the handler
	 * instance is separate from the decoded message. Returning null sends no reply.
	 */
	@Override
	public Message onMessage(Message message, MessageContext ctx) {
		if (ctx.side == Side.SERVER) {
			// On the server the player is the sender, taken from the connection's handler; on the
			// client it comes from the proxy.
			handleServerSide(message, ctx.getServerHandler().field_147369_b);
		} else {
			handleClientSide(message, BuildcraftUtilities.proxy.getPlayer());
		}
		return null;
	}

	public abstract void handleClientSide(Message message, EntityPlayer player);

	public abstract void handleServerSide(Message message, EntityPlayer player);

}
