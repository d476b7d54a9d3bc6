/*
 * A base tile entity that stores a facing direction and keeps it in step between saved data and
 * client update packets. Saving and loading both go through writeToPacketNBT and
 * readFromPacketNBT, so the same "direction" byte goes to disk and into the update packet.
 * setFacingDirection writes that direction into block metadata, caches it, and then notifies
 * clients and neighbours.
 */
package welrotra.buildcraftutils.blocks.tileEntities;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.blocks.BlockRotatable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileBase extends TileEntity implements BlockRotatable {

    /**
     * Stays UNKNOWN until a direction is set or loaded. Its ordinal is what gets stored, both as
     * the byte and as metadata.
     */
    protected ForgeDirection direction = ForgeDirection.UNKNOWN;
    /**
     * Holds the metadata read back after a rotation. Subclasses compare it with the live value to
     * notice that the block was turned.
     */
    protected int metadata;

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.readFromPacketNBT(tag);
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        this.writeToPacketNBT(tag);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        writeToPacketNBT(tag);

        // The packet carries this tile's coordinates and only what writeToPacketNBT adds, not the
        // full save data.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager network, S35PacketUpdateTileEntity packet) {
        this.readFromPacketNBT(packet.func_148857_g());
    }

    protected void writeToPacketNBT(NBTTagCompound tag) {
        tag.func_74774_a("direction", (byte) this.direction.ordinal());
    }

    protected void readFromPacketNBT(NBTTagCompound tag) {
        this.direction = ForgeDirection.getOrientation(tag.func_74771_c("direction"));
        // This runs both during loading and when a packet arrives, so the world may still be unset
        // here.
        if(field_145850_b != null) {
            this.markForRenderUpdate();
        }
    }

    protected void sendUpdatePacket() {
        // field_72995_K marks a client world, so only the server side requests the block update.
        if(!field_145850_b.field_72995_K) {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    protected void markForRenderUpdate() {
        if (field_145850_b != null) {
            field_145850_b.func_147458_c(field_145851_c, field_145848_d, field_145849_e, field_145851_c, field_145848_d, field_145849_e);
        }
    }

    protected void notifyNeighborBlockUpdate() {
        field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
    }

    public void func_145845_h() {
        super.func_145845_h();
    }

    @Override
    public void setFacingDirection(ForgeDirection dir) {
        this.direction = dir;
        // The ordinal is written as metadata with flag 1 and then read back, so the cached value
        // matches what the world holds.
        field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, direction.ordinal(), 1);
        metadata = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);

        if(field_145850_b != null) {
            sendUpdatePacket();
            notifyNeighborBlockUpdate();
        }
    }

    @Override
    public ForgeDirection getFacingDirection() {
        return direction;
    }

    public List<ItemStack> getDrops() {
        return new ArrayList<ItemStack>();
    }
}
