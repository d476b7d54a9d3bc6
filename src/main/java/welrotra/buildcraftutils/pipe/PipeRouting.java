/*
 * An item-routing pipe holding one output direction for each of the six sides, edited through its
 * GUI and saved to NBT as ordinals under "directions". The table starts as a pass-through, each
 * side mapped to its opposite, and receiveEvent updates one entry at a time; other code reads it
 * through getDirections.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.transport.PipeTransport;

import welrotra.buildcraftutils.client.gui.GuiEvent;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.pipe.PipeIconProvider.ICON;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public class PipeRouting<T extends PipeTransport> extends PipeBase<T> implements GuiEvent {
    /**
     * Indexed by the ordinal of a side, holding the direction assigned to it; entry 0 (DOWN)
     * starts as UP.
     */
    private ForgeDirection[] directions = new ForgeDirection[ForgeDirection.VALID_DIRECTIONS.length];

    public PipeRouting(T transport, Item item) {
        super(transport, item);
        this.setGuiId(GuiId.PIPE_ROUTING);

        for (int j = 0; j < ForgeDirection.VALID_DIRECTIONS.length; j++) {
            directions[j] = ForgeDirection.VALID_DIRECTIONS[j].getOpposite();
        }
    }

    @Override
    public int getIconIndex(ForgeDirection direction) {
        // Covers all seven ForgeDirection values, with UNKNOWN giving the centre texture.
        switch (direction) {
            case UNKNOWN:
                return ICON.PipeItemsRouting_Center.ordinal();
            case DOWN:
                return ICON.PipeItemsRouting_Down.ordinal();
            case UP:
                return ICON.PipeItemsRouting_Up.ordinal();
            case NORTH:
                return ICON.PipeItemsRouting_North.ordinal();
            case SOUTH:
                return ICON.PipeItemsRouting_South.ordinal();
            case WEST:
                return ICON.PipeItemsRouting_West.ordinal();
            case EAST:
                return ICON.PipeItemsRouting_East.ordinal();
        }

        throw new IllegalArgumentException("direction out of bounds");
    }

    public int getIconIndexForItem() {
        return ICON.PipeItemsRouting_Item.ordinal();
    }

    public ForgeDirection[] getDirections() {
        return directions;
    }

    public void setDirection(int direction, int value) {
        // An out-of-range side index is ignored; the value is turned into a direction with
        // ForgeDirection.getOrientation.
        if (direction < 0 || direction >= directions.length) {
            return;
        }

        directions[direction] = ForgeDirection.getOrientation(value);
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);

        int[] dir = new int[directions.length];

        for (int i = 0; i < directions.length; i++) {
            dir[i] = directions[i].ordinal();
        }

        tag.func_74783_a("directions", dir);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);

        int[] dir = tag.func_74759_k("directions");

        // Only as many entries as the stored array holds are overwritten; the rest keep their
        // current values.
        for (int i = 0; i < dir.length; i++) {
            directions[i] = ForgeDirection.getOrientation(dir[i]);
        }
    }

    @Override
    public void receiveEvent(EntityPlayer player, int messageId, int value) {
        // messageId is the side index and value the direction ordinal; the container is marked
        // with func_70296_d afterwards.
        this.setDirection(messageId, value);
        this.container.func_70296_d();
    }
}
