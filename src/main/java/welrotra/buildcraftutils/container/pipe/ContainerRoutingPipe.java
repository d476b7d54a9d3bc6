/*
 * Keeps a routing pipe's per-side ForgeDirection settings in step between the server and the
 * client GUI. Each update compares the pipe's directions with the cached array by reference. It
 * sends every differing side as its index plus the direction's ordinal, then caches a clone. On
 * the client, received values go to pipe.setDirection and the open GUI is redrawn.
 */
package welrotra.buildcraftutils.container.pipe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.container.ContainerEmpty;
import welrotra.buildcraftutils.pipe.PipeRouting;
import welrotra.buildcraftutils.proxy.ClientProxy;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraftforge.common.util.ForgeDirection;

public class ContainerRoutingPipe extends ContainerEmpty {

    PipeRouting pipe;
    private ForgeDirection[] directions;

    public ContainerRoutingPipe(InventoryPlayer inventory, PipeRouting pipe) {
        super(inventory, pipe.container);
        this.pipe = pipe;

        bindPlayerInventory(inventory, 84);

        //Starts with null entries so every side is sent on the first update
        directions = new ForgeDirection[ForgeDirection.VALID_DIRECTIONS.length];
    }

    @Override
    protected void bindPlayerInventory(InventoryPlayer invPlayer, int offset) {
        super.bindPlayerInventory(invPlayer, offset);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        for (Object crafter : field_75149_d) {
            ICrafting icrafting = (ICrafting) crafter;
            for (int i = 0; i < directions.length; ++i) {
                // Enum identity is enough for the comparison, and a null cache entry always
                // differs, so the first pass sends all six sides. Example: side 2 changed to EAST
                // sends the pair (2, 5), since EAST.ordinal() is 5.
                if (directions[i] != pipe.getDirections()[i]) icrafting.func_71112_a(this, i, pipe.getDirections()[i].ordinal());
            }
        }
        directions = pipe.getDirections().clone();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int id, int value)
    {
        if (id < directions.length) {
            // The value arrives as an int ordinal; turning it back into a direction is left to
            // setDirection.
            this.pipe.setDirection(id, value);
        }
        ((GuiBase) ClientProxy.getOpenedGui()).redraw();
    }

}
