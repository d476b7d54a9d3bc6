// Stand-in for the IC2 API's IEnergyTile: a tile that takes part in an energy net.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
