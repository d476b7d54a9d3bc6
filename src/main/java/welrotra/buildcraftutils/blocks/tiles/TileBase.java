/*
 * Provides the shared base for this mod's tile entities: a facing direction, a tracked redstone
 * input flag, a clamped redstone output level and a cached block metadata value. The first call of
 * func_145845_h made while func_145837_r returns false runs initialize once, and on the server
 * that samples neighbour power. Saving goes through func_145841_b and func_145839_a, which add the
 * redstone flag and meta and then delegate to writeToPacketNBT and readFromPacketNBT. Those two
 * hooks also fill both the PacketUpdateTile and the S35PacketUpdateTileEntity description packet,
 * so a subclass overriding them is kept in step on disk and over the network.
 */
package welrotra.buildcraftutils.blocks.tiles;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.blocks.BlockRotatable;
import welrotra.buildcraftutils.network.PacketHandler;
import welrotra.buildcraftutils.network.PacketUpdateTile;
import welrotra.buildcraftutils.util.ModLogger;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileBase extends TileEntity implements BlockRotatable {

    /**
     * Starts as UP, and readFromPacketNBT also falls back to UP for a bad stored value, so facing
     * is never left null.
     */
    protected ForgeDirection facing = ForgeDirection.UP;
    private boolean isRedstonePowered;
    private int outputtingRedstone;
    protected int metadata;
    /**
     * Makes initialize run once per instance; it is not written to NBT, so a reloaded tile
     * initializes again.
     */
    private boolean init = false;

    @Override
    public void func_145845_h() {
        // The subclasses here call super at the end of their own override, so their first pass
        // runs before initialize.
        if (!this.init && !func_145837_r()) {
            this.initialize();
            this.init = true;
        }
        super.func_145845_h();
    }

    public void initialize() {
        // Only the side where field_72995_K is false samples neighbour power; the other side keeps
        // the loaded or default flag.
        if (!field_145850_b.field_72995_K) {
            onBlockNeighbourChanged();
        }
    }

    public void onBlockNeighbourChanged() {
        checkRedstonePower();
    }

    public void checkRedstonePower() {

        boolean isIndirectlyPowered = func_145831_w().func_72864_z(field_145851_c, field_145848_d, field_145849_e);

        // Calls redstoneChanged only on a transition, so an override sees each rising or falling
        // edge once rather than on every check.
        if(isIndirectlyPowered && !getIsRedstonePowered())
            redstoneChanged(true);
        else if(getIsRedstonePowered() && !isIndirectlyPowered)
            redstoneChanged(false);
    }

    public int getOutputtingRedstone() {
        return this.outputtingRedstone;
    }

    public void setOutputtingRedstone(boolean value) {
        setOutputtingRedstone(value ? 15 : 0);
    }

    /**
     * Clamps to 0–15, so 20 becomes 15 and -3 becomes 0; neighbours are notified only when the
     * clamped level differs from the stored one, so setting the same level twice causes no block
     * update.
     */
    public void setOutputtingRedstone(int value) {
        value = Math.max(0, value);
        value = Math.min(15, value);
        if(this.outputtingRedstone != value) {
            this.outputtingRedstone = value;
            notifyNeighborBlockUpdate();
        }
    }

    protected void redstoneChanged(boolean value) {
        isRedstonePowered = value;
    }

    public boolean getIsRedstonePowered() {
        return isRedstonePowered;
    }

    protected void sendUpdatePacket(int id) {

        // Sends only when field_72995_K is false. The tag holds just what writeToPacketNBT writes,
        // and sendToAll delivers it to every connected player along with the id.
        if(!field_145850_b.field_72995_K) {
            NBTTagCompound tag = new NBTTagCompound();
            writeToPacketNBT(tag);

            PacketHandler.INSTANCE.sendToAll(new PacketUpdateTile(field_145851_c, field_145848_d, field_145849_e, id, tag));

        } else {
            //Don't send packets on client side...
        }
    }

    public void handleUpdateTileEntity(PacketUpdateTile packet) {
        // The id is ignored here; the tag is applied through the same hook used for saved data.
        readFromPacketNBT(packet.getTag());
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.isRedstonePowered = tag.func_74767_n("redstone");

        // Written as a byte by func_145841_b, so only values that fit in a byte round-trip.
        this.metadata = tag.func_74771_c("meta");

        // Facing is read last through the shared hook, so a subclass that overrides
        // readFromPacketNBT also receives the saved tag.
        readFromPacketNBT(tag);
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74757_a("redstone",this.isRedstonePowered);

        tag.func_74774_a("meta",(byte)this.metadata);

        writeToPacketNBT(tag);
    }

    protected void writeToPacketNBT(NBTTagCompound tag) {
        // Stores the ordinal as a byte; readFromPacketNBT turns it back with getOrientation.
        tag.func_74774_a("direction",(byte)this.facing.ordinal());
    }

    protected void readFromPacketNBT(NBTTagCompound tag) {

        this.facing = ForgeDirection.getOrientation(tag.func_74771_c("direction"));

        // Ordinals 0–5 are the six real directions; anything higher, such as UNKNOWN, is logged
        // and reset to UP.
        if(this.facing.ordinal() > 5) {
            ModLogger.logger.warn(String.format("Tile at %s/%s/%s have incorrect rotation (%s).",this.field_145851_c, this.field_145848_d, this.field_145849_e, facing));
            this.facing = ForgeDirection.UP;
        }
    }

    protected void markForRenderUpdate() {
        if(field_145850_b != null)
            this.field_145850_b.func_147458_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    protected void notifyNeighborBlockUpdate() {
        field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
    }

    @Override
    public void setFacingDirection(ForgeDirection dir) {
        this.facing = dir;

        // Refreshes the cached metadata so a subclass comparing it with the world's value does not
        // re-derive its sides straight after a rotation.
        this.metadata = this.field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);

        if (this.field_145850_b != null) {
            this.sendUpdatePacket(10);

            this.notifyNeighborBlockUpdate();
        }
    }

    @Override
    public ForgeDirection getFacingDirection() {
        return this.facing;
    }

    public List<ItemStack> getDrops() {
        // Returns a new mutable list on each call so subclasses can add their own stacks to it.
        return new ArrayList<ItemStack>();
    }

    @Deprecated
    protected void sendUpdatePacket_old() {
        if(!field_145850_b.field_72995_K) {
            this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);

        } else {
            //Don't send packets on client side...
        }
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // The description packet carries only writeToPacketNBT's data, and onDataPacket reads it
        // back with the matching hook.
        writeToPacketNBT(tag);

        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager network, S35PacketUpdateTileEntity packet) {
        readFromPacketNBT(packet.func_148857_g());
    }
}
