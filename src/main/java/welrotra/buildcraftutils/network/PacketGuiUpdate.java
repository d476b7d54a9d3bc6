/*
 * Sends a GUI event, a message id plus a value, for a block position from client to server. There
 * it goes to the tile, or to the pipe inside a BuildCraft pipe tile, if that implements GuiEvent.
 */
package welrotra.buildcraftutils.network;

import buildcraft.transport.TileGenericPipe;

import io.netty.buffer.ByteBuf;

import welrotra.buildcraftutils.blocks.tiles.TileBase;
import welrotra.buildcraftutils.client.gui.GuiEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class PacketGuiUpdate extends PositionPacket<PacketGuiUpdate> {
	private int messageId;
	private int value;

	public PacketGuiUpdate() {}

	public PacketGuiUpdate(TileEntity tile, int messageId, int value) {
		// The position comes from the tile's coordinates, and the PositionPacket superclass writes
		// it first.
		super(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
		this.messageId = messageId;
		this.value = value;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// The position fields go first, then the two ints; fromBytes reads them in the same order.
		super.toBytes(buf);
		buf.writeInt(messageId);
		buf.writeInt(value);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		messageId = buf.readInt();
		value = buf.readInt();
	}

	@Override
	public void handleClientSide(PacketGuiUpdate message, EntityPlayer player) {
		/** ignore **/
	}

	@Override
	public void handleServerSide(PacketGuiUpdate message, EntityPlayer player) {
		// Events for a position that is not present in the world are dropped before any tile
		// lookup.
		if (!player.field_70170_p.func_72899_e(message.x, message.y, message.z)) {
			return;
		}
		// This is the squared distance from the player to the block centre. Above 64 means more
		// than 8 blocks away; for example, a player 9 blocks off gives 81 and is ignored.
		if (player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) {
			return;
		}
		TileEntity te = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// Only the mod's own tiles that also implement GuiEvent receive the event.
		if (te instanceof TileBase && te instanceof GuiEvent) {
			((GuiEvent) te).receiveEvent(player, message.messageId, message.value);
		}
		// For pipes the event goes to the pipe object, not to the tile.
		if (te instanceof TileGenericPipe) {
			TileGenericPipe pipe = (TileGenericPipe) te;
			if (pipe.pipe instanceof GuiEvent) {
				((GuiEvent) pipe.pipe).receiveEvent(player, message.messageId, message.value);
			}
		}
	}

}
