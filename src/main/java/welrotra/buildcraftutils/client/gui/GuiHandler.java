/*
 * Builds the server-side container or the client-side screen for a GUI request. The numeric ID is
 * turned into a GuiId by ordinal, and the block at x, y, z is cast to the type that entry expects.
 * Both methods must map each ID to a matching pair, because every client screen builds its own
 * container of the same kind. Pipe screens take the inner pipe object from the TileGenericPipe,
 * while the other screens take the tile itself.
 */
package welrotra.buildcraftutils.client.gui;

import buildcraft.transport.TileGenericPipe;

import cpw.mods.fml.common.network.IGuiHandler;

import welrotra.buildcraftutils.blocks.tiles.TileColorSorter;
import welrotra.buildcraftutils.blocks.tiles.TilePipeHopper;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.blocks.tiles.engine.TileEngineAdvanced;
import welrotra.buildcraftutils.client.gui.pipe.GuiRedstonePipe;
import welrotra.buildcraftutils.client.gui.pipe.GuiRoutingPipe;
import welrotra.buildcraftutils.container.ContainerEngine;
import welrotra.buildcraftutils.container.ContainerPipeHopper;
import welrotra.buildcraftutils.container.ContainerSorter;
import welrotra.buildcraftutils.container.pipe.ContainerRedstonePipe;
import welrotra.buildcraftutils.container.pipe.ContainerRoutingPipe;
import welrotra.buildcraftutils.pipe.PipeRedstoneAdvanced;
import welrotra.buildcraftutils.pipe.PipeRouting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler {

    /**
     * Runs on the server. Each case casts the tile without checking its type first, so the ID must
     * match the block that was opened.
     */
    @Override
    public Object getServerGuiElement(
            int ID,
            EntityPlayer player,
            World world,
            int x,
            int y,
            int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // pipe stays null unless the tile is a TileGenericPipe, so the PIPE_ROUTING and
        // PIPE_REDSTONE cases need a pipe tile at these coordinates.
        TileGenericPipe pipe = null;
        if(tile instanceof TileGenericPipe)
            pipe = (TileGenericPipe)tile;
        // ID is an ordinal into GuiId, so ID 0 (INVALID) falls to default and returns null. An ID
        // of GuiId.values().length or more throws before the switch runs.
        switch(GuiId.values()[ID]) {
            case SORTER:
                return new ContainerSorter(player.field_71071_by, (TileColorSorter) tile);
            case PIPEHOPPER:
                return new ContainerPipeHopper(player.field_71071_by, (TilePipeHopper) tile);
            case PIPE_ROUTING:
                return new ContainerRoutingPipe(player.field_71071_by, (PipeRouting) pipe.pipe);
            case PIPE_REDSTONE:
                return new ContainerRedstonePipe(player.field_71071_by, (PipeRedstoneAdvanced) pipe.pipe);
            case ENGINE:
                return new ContainerEngine(player.field_71071_by, (TileEngine) tile);
            // ENGINE_ADV reuses ContainerEngine with a TileEngine cast, the same as ENGINE. Only
            // the client side uses the advanced type.
            case ENGINE_ADV:
                return new ContainerEngine(player.field_71071_by, (TileEngine) tile);
            default:
                return null;
        }
    }

    /**
     * Client-side counterpart of getServerGuiElement. It uses the same ID decoding and the same
     * casts, but returns screens instead of containers.
     */
    @Override
    public Object getClientGuiElement(
            int ID,
            EntityPlayer player,
            World world,
            int x,
            int y,
            int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        TileGenericPipe pipe = null;
        if(tile instanceof TileGenericPipe)
            pipe = (TileGenericPipe)tile;
        switch(GuiId.values()[ID]) {
            case SORTER:
                return new GuiColorSorter(player.field_71071_by, (TileColorSorter) tile);
            case PIPEHOPPER:
                return new GuiPipeHopper(player.field_71071_by, (TilePipeHopper) tile);
            case PIPE_ROUTING:
                return new GuiRoutingPipe(player.field_71071_by, (PipeRouting) pipe.pipe);
            case PIPE_REDSTONE:
                return new GuiRedstonePipe(player.field_71071_by, (PipeRedstoneAdvanced) pipe.pipe);
            case ENGINE:
                return new GuiEngine(player.field_71071_by, (TileEngine) tile);
            // Here the tile must be a TileEngineAdvanced, which is stricter than the server's
            // TileEngine cast for the same ID.
            case ENGINE_ADV:
                return new GuiEngineAdvanced(player.field_71071_by, (TileEngineAdvanced) tile);
            default:
                return null;
        }
    }

}
