// Stand-in for the IC2 API's EnergyNet: keeps the tiles that joined; it moves no energy (EU arrives through injectEnergy).
package ic2.api.energy;

import java.util.LinkedHashSet;
import java.util.Set;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EnergyNet {
    /**
     * Built when this class loads and kept final here, unlike the IC2 API, where IC2 assigns this
     * field itself.
     */
    public static final EnergyNet instance = new EnergyNet();
    private final Set<TileEntity> tiles = new LinkedHashSet<TileEntity>();

    @SubscribeEvent
    public void onLoad(EnergyTileLoadEvent event) {
        tiles.add((TileEntity) event.energyTile);
    }

    @SubscribeEvent
    public void onUnload(EnergyTileUnloadEvent event) {
        tiles.remove((TileEntity) event.energyTile);
    }

    public TileEntity getTileEntity(World world, int x, int y, int z) {
        for (TileEntity tile : tiles) {
            if (tile.func_145831_w() == world && tile.field_145851_c == x && tile.field_145848_d == y && tile.field_145849_e == z) return tile;
        }
        return null;
    }
}
