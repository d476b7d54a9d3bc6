/*
 * Sends a tile position, a small id and an NBT compound to the client. There, the tile at that
 * position, if it is a TileBase, is handed the whole message and reads it through the client-only
 * getters.
 */
package welrotra.buildcraftutils.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import welrotra.buildcraftutils.blocks.tiles.TileBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class PacketUpdateTile extends PositionPacket<PacketUpdateTile> {

	/**
	 * Written as a single byte and read back unsigned, so only 0 to 255 arrive intact.
	 */
	private int id;
	private NBTTagCompound tag;

	public PacketUpdateTile() {}

	public PacketUpdateTile(int x, int y, int z, int id, NBTTagCompound tag) {
		super(x, y, z);
		this.id = id;
		this.tag = tag;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// The position goes first, then the id byte, then the tag; fromBytes must read in that
		// order.
		super.toBytes(buf);
		buf.writeByte(id);
		ByteBufUtils.writeTag(buf, tag);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		id = buf.readUnsignedByte();
		tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void handleClientSide(PacketUpdateTile message, EntityPlayer player) {
		// The lookup uses the client player's world; an empty position or any other tile type is
		// ignored.
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		if (tile instanceof TileBase) {
			((TileBase) tile).handleUpdateTileEntity(message);
		}
	}

	@Override
	public void handleServerSide(PacketUpdateTile message, EntityPlayer player) {}

	/**
	 * These getters exist only on the client, so server code cannot call them.
	 */
	@SideOnly(Side.CLIENT)
	public int getX() {
		return x;
	}

	@SideOnly(Side.CLIENT)
	public int getY() {
		return y;
	}

	@SideOnly(Side.CLIENT)
	public int getZ() {
		return z;
	}

	@SideOnly(Side.CLIENT)
	public int getId() {
		return id;
	}

	@SideOnly(Side.CLIENT)
	public NBTTagCompound getTag() {
		return tag;
	}
}
