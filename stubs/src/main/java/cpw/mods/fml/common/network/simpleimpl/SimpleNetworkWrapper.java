// Stand-in for FML 1.7.10's SimpleNetworkWrapper: each message really goes through bytes to the other side's handler, in process.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, Registration> registrations = new LinkedHashMap<Class<?>, Registration>();

    private static class Registration {
        final Class<?> message;
        final IMessageHandler<IMessage, IMessage> handler;
        final int discriminator;
        final Side side;

        Registration(Class<?> message, IMessageHandler<IMessage, IMessage> handler, int discriminator, Side side) {
            this.message = message;
            this.handler = handler;
            this.discriminator = discriminator;
            this.side = side;
        }
    }

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    /** The message classes registered, each with its discriminator. */
    public Map<Class<?>, Integer> messages() {
        Map<Class<?>, Integer> messages = new LinkedHashMap<Class<?>, Integer>();
        for (Map.Entry<Class<?>, Registration> e : registrations.entrySet()) messages.put(e.getKey(), e.getValue().discriminator);
        return messages;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        for (Registration r : registrations.values()) {
            if (r.discriminator == discriminator) throw new IllegalArgumentException("Discriminator " + discriminator + " is taken on " + name);
        }
        try {
            registrations.put(message, new Registration(message, (IMessageHandler<IMessage, IMessage>) handler.newInstance(), discriminator, side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Client to server: the client's player sends it. */
    public void sendToServer(IMessage message) {
        EntityPlayerMP player = (EntityPlayerMP) FMLClientHandler.instance().getClientPlayerEntity();
        deliver(message, new MessageContext(Side.SERVER, player.field_71135_a));
    }

    /** Server to every client: the client in this process, when there is one. */
    public void sendToAll(IMessage message) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            deliver(message, new MessageContext(Side.CLIENT, null));
        }
    }

    /** Server to one player: the client in this process, when the player is its own. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (FMLCommonHandler.instance().getSide().isClient() && player == FMLClientHandler.instance().getClientPlayerEntity()) {
            deliver(message, new MessageContext(Side.CLIENT, null));
        }
    }

    /** The message is written with its discriminator first; the receiving side reads the discriminator, makes that message and reads it. */
    private void deliver(IMessage message, final MessageContext ctx) {
        Registration sent = registrations.get(message.getClass());
        if (sent == null) throw new IllegalStateException(message.getClass().getName() + " is not registered on channel " + name);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(sent.discriminator);
        message.toBytes(buf);
        int discriminator = buf.readUnsignedByte();
        for (final Registration registration : registrations.values()) {
            if (registration.discriminator != discriminator) continue;
            if (registration.side != ctx.side) throw new IllegalStateException("No " + ctx.side + " handler for " + registration.message.getName() + " on channel " + name);
            try {
                final IMessage received = (IMessage) registration.message.newInstance();
                received.fromBytes(buf);
                FMLCommonHandler.instance().runOnSide(ctx.side, () -> registration.handler.onMessage(received, ctx));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
