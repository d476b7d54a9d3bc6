// Stand-in for BuildCraft 6's ICoolant: how much heat one mB of a coolant takes away.
package buildcraft.api.fuels;

public interface ICoolant {
    float getDegreesCoolingPerMB(float currentHeat);
}
