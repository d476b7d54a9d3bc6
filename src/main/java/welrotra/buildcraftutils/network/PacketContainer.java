/*
 * Carries one numbered container value to the client and applies it to the open container when the
 * window id matches. Receiving it on the server does nothing.
 */
package welrotra.buildcraftutils.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class PacketContainer extends PacketBase<PacketContainer> {
	private int windowId;
	private int id;
	private int value;

	/**
	 * The empty constructor lets the channel create an instance before fromBytes fills it.
	 */
	public PacketContainer() {}

	public PacketContainer(int windowId, int id, int value) {
		this.windowId = windowId;
		this.id = id;
		this.value = value;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order must mirror toBytes. The window id crosses as one unsigned byte, so only
		// 0 to 255 survive, while id is a signed short.
		windowId = buf.readUnsignedByte();
		id = buf.readShort();
		value = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(windowId);
		buf.writeShort(id);
		buf.writeInt(value);
	}

	@Override
	public void handleClientSide(PacketContainer message, EntityPlayer player) {
		Container container = player.field_71070_bA;
		// A late packet for a container that is no longer open is dropped by the window id check.
		if (container != null && container.field_75152_c == message.windowId) {
			container.func_75137_b(message.id, message.value);
		}
	}

	@Override
	public void handleServerSide(PacketContainer message, EntityPlayer player) {
		/** IGNORED -- IGNORED -- IGNORED**/
	}

}
