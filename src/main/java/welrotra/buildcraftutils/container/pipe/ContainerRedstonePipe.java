/*
 * Mirrors a redstone pipe's per-side redstone values to the client for its GUI. The server-side
 * update compares the pipe's current array with a cached copy, sends only the sides that differ as
 * (side index, value) pairs to every listener in field_75149_d, then refreshes the cache. The
 * client-side handler writes each received value back into its own pipe and redraws the open GUI.
 */
package welrotra.buildcraftutils.container.pipe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;

import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.container.ContainerEmpty;
import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;
import welrotra.buildcraftutils.proxy.ClientProxy;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraftforge.common.util.ForgeDirection;

public class ContainerRedstonePipe extends ContainerEmpty {

    PipeRedstoneAdvanced pipe;
    /**
     * Last values sent, one per entry of ForgeDirection.VALID_DIRECTIONS; it is compared element
     * by element with pipe.getSidedRedstone(), so that array must be at least this long.
     */
    private int[] sidedRedstone = new int[ForgeDirection.VALID_DIRECTIONS.length];

    public ContainerRedstonePipe(InventoryPlayer inventory, PipeRedstoneAdvanced pipe) {
        super(inventory, pipe.container);
        this.pipe = pipe;

        bindPlayerInventory(inventory, 84);

        //Starts with -1 so every side is sent on the first update
        Arrays.fill(sidedRedstone, -1);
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
            for (int i = 0; i < sidedRedstone.length; ++i) {
                if (sidedRedstone[i] != pipe.getSidedRedstone()[i]) icrafting.func_71112_a(this, i, pipe.getSidedRedstone()[i]);
            }
        }
        // The cache is refreshed only after every listener has been served, so a change reaches
        // all of them in the same pass; clone gives the cache its own array for the next
        // comparison.
        sidedRedstone = pipe.getSidedRedstone().clone();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int id, int value)
    {
        // Ids at or above the side count are not stored, but the GUI is still redrawn.
        if (id < sidedRedstone.length) this.pipe.setSidedRedstone(id, value);
        ((GuiBase) ClientProxy.getOpenedGui()).redraw();
    }

}
