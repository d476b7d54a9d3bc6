// Stand-in for the CoFH energy API (RF): a block that both receives and gives RF.
package cofh.api.energy;

public interface IEnergyHandler extends IEnergyProvider, IEnergyReceiver {
}
