/*
 * Common base for the mod's pipes: at construction it sets the transport's flow rate or maximum
 * power from BuildCraft's per-class capacity tables, it vetoes connections listed in
 * ConnectionBans, and on activation it opens a GUI when a GuiId has been set. Subclasses pick a
 * GuiId with setGuiId and override getIconIndex, with icons taken from the shared
 * Pipes.pipeIconProvider. The has* helpers and setSpeed give subclasses quick checks on, and
 * changes to, what the transport carries.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.api.core.IIconProvider;
import buildcraft.api.transport.IPipeTile;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.TravelingItem;

import welrotra.buildcraftutils.BuildcraftUtilities;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.mod.Pipes;
import welrotra.buildcraftutils.util.BlockUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTankInfo;

public class PipeBase<T extends PipeTransport> extends Pipe<T> {
    /**
     * INVALID keeps blockActivated from opening any GUI until setGuiId is called.
     */
    private GuiId guiId = GuiId.INVALID;

    public PipeBase(T transport, Item item) {
        super(transport, item);
        // Runs inside the constructor, so the concrete class must already have an entry in the
        // capacity table for its transport type.
        initPipe(this.getClass());
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {
        return PipeIconProvider.ICON.PipeDefault.ordinal();
    }

    @Override
    public IIconProvider getIconProvider() {
        return Pipes.pipeIconProvider;
    }

    @Override
    public boolean canPipeConnect(TileEntity tile, ForgeDirection side) {
        if (tile instanceof TileGenericPipe) {
            Pipe<?> otherPipe = ((TileGenericPipe) tile).pipe;

            // A neighbouring pipe that is not fully defined never connects; only this pipe's class
            // is the ban key, so the neighbour's own list is not checked here.
            if (!BlockGenericPipe.isFullyDefined(otherPipe)) {
                return false;
            }

            if (ConnectionBans.isBannedConnection(this.getClass(), otherPipe.getClass())) {
                return false;
            }
        }

        return transport.canPipeConnect(tile, side);
    }

    @Override
    public boolean blockActivated(EntityPlayer entityplayer) {
        // When the func_71045_bC() result maps through Block.func_149634_a to a pipe block,
        // activation is declined.
        if (entityplayer.func_71045_bC() != null && Block.func_149634_a(entityplayer.func_71045_bC().func_77973_b()) instanceof BlockGenericPipe) {
            return false;
        }

        if (container == null || !(container.pipe instanceof PipeBase)) {
            return false;
        }

        // The GUI is opened, and true returned, only when the world's field_72995_K flag is false.
        if (this.getGuiID() != GuiId.INVALID && !container.func_145831_w().field_72995_K) {
            entityplayer.openGui(BuildcraftUtilities.instance, this.getGuiID().ordinal(), container.func_145831_w(), container.field_145851_c, container.field_145848_d, container.field_145849_e);
            return true;
        }

        return false;
    }

    public PipeBase<T> setGuiId(GuiId guiId) {
        this.guiId = guiId;
        return this;
    }

    public GuiId getGuiID() {
        return this.guiId;
    }

    public void initPipe(Class<? extends Pipe> clazz) {
        if (this.isPipeType(IPipeTile.PipeType.FLUID)) {
            ((PipeTransportFluids) transport).flowRate = getFluidCapacity((PipeTransportFluids) transport, clazz);
        }

        if (this.isPipeType(IPipeTile.PipeType.POWER)) {
            ((PipeTransportPower) transport).maxPower = getPowerCapacity((PipeTransportPower) transport, clazz);
        }
    }

    public void setSpeed(TravelingItem item, float speed) {
        // Scales the item's current speed by the factor, then passes the product to
        // BlockUtils.clamp with bounds 0.04F and 0.14999999F.
        item.setSpeed(BlockUtils.clamp(item.getSpeed() * speed, 0.04F, 0.14999999F));
    }

    public boolean isPipeType(IPipeTile.PipeType type) {
        return transport.getPipeType().equals(type);
    }

    /**
     * Casts the transport, so this and the other has* checks only work on a pipe of the matching
     * transport type.
     */
    public boolean hasItems() {
        return ((PipeTransportItems)transport).items.size() > 0;
    }

    public boolean hasFluids() {
        // Only the first tank reported for UNKNOWN is inspected; a null array, tank or fluid
        // counts as empty.
        FluidTankInfo[] tanks = ((PipeTransportFluids)transport).getTankInfo(ForgeDirection.UNKNOWN);

        if (tanks != null && tanks[0] != null && tanks[0].fluid != null) {
            return tanks[0].fluid.amount > 0;
        }

        return false;
    }

    public boolean hasPower() {
        return ((PipeTransportPower)transport).getCurrentPowerAmount() > 0;
    }

    public static void setFluidCapacity(PipeTransportFluids pipe, int newCapacity) {
        // values() includes UNKNOWN, so all seven internal tanks, the centre one too, get the new
        // capacity.
        for (ForgeDirection dir : ForgeDirection.values()) {
            pipe.internalTanks[dir.ordinal()].setCapacity(newCapacity);
        }
    }

    public static int getPowerCapacity(PipeTransportPower transport, Class<? extends Pipe> clazz) {
        return PipeTransportPower.powerCapacities.get(clazz);
    }

    public static int getFluidCapacity(PipeTransportFluids transport, Class<? extends Pipe> clazz) {
        // The table value is unboxed to int, so the class must have an entry.
        return PipeTransportFluids.fluidCapacities.get(clazz);
    }
}
