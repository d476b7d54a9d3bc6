// Stand-in for BuildCraft 6's engine tile: the energy, heat, output, progress and stage the pipe tester reads.
package buildcraft.energy;

import buildcraft.api.power.IEngine;
import buildcraft.core.TileBuildCraft;

import net.minecraftforge.common.util.ForgeDirection;

public class TileEngine extends TileBuildCraft implements IEngine {
    public enum EnergyStage {
        BLUE, GREEN, YELLOW, RED, OVERHEAT
    }

    public static final double MAX_HEAT = 250;

    public float progress;
    public int currentOutput;
    public double heat = 20;
    protected int energy;

    public void addEnergy(int amount) {
        energy = Math.max(0, Math.min(getMaxEnergy(), energy + amount));
    }

    public int getEnergyStored() {
        return energy;
    }

    public int getMaxEnergy() {
        return 10000;
    }

    public double getCurrentHeatValue() {
        return heat;
    }

    public double getMaxHeatValue() {
        return MAX_HEAT;
    }

    /** A quarter of the most heat per stage; at the most, overheated. */
    public EnergyStage getEnergyStage() {
        return heat >= MAX_HEAT ? EnergyStage.OVERHEAT : EnergyStage.values()[(int) (heat * 4 / MAX_HEAT)];
    }

    @Override
    public boolean canReceiveFromEngine(ForgeDirection side) {
        return false;
    }

    @Override
    public int receiveEnergyFromEngine(ForgeDirection side, int amount, boolean simulate) {
        return 0;
    }
}
