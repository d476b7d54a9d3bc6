// Stand-in for BuildCraft 6's RFBattery: a machine's RF store.
package buildcraft.core;

public class RFBattery {
    private final int capacity;
    private int energy;

    public RFBattery(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Only free space caps this; BuildCraft also limits rate.
     */
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = Math.min(maxReceive, capacity - energy);
        if (!simulate) energy += received;
        return received;
    }

    public int getEnergyStored() {
        return energy;
    }

    public int getMaxEnergyStored() {
        return capacity;
    }
}
