package welrotra.buildcraftutils.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Base of packets about a block position, which travels first, as three ints.
 */
public abstract class PositionPacket<Message extends IMessage> extends PacketBase<Message> {
	protected int x;
	protected int y;
	protected int z;

	public PositionPacket() {}

	public PositionPacket(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}
}
