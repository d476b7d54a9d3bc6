// Stand-in for the IC2 API's EnergyTileLoadEvent: an energy tile joins the energy net.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileLoadEvent extends Event {
    public final IEnergyTile energyTile;

    public EnergyTileLoadEvent(IEnergyTile energyTile) {
        this.energyTile = energyTile;
    }
}
