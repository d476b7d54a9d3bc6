package welrotra.buildcraftutils.blocks.tiles.engine;

import buildcraft.api.power.IEngine;

import cofh.api.energy.IEnergyReceiver;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;

import welrotra.buildcraftutils.blocks.tiles.TileBase;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.container.ContainerEngine;
import welrotra.buildcraftutils.mod.plugins.PluginIC2;
import welrotra.buildcraftutils.util.BlockUtils;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Electric engine: an IC2 energy sink that, while redstone-powered, turns EU into RF at its type's
 * rate and hands the RF to the tile it faces. Heat follows BuildCraft's engine model.
 */
public class TileEngine extends TileBase implements IEnergySink {

	public static final float MIN_HEAT = 20;
	public static final float IDEAL_HEAT = 100;
	public static final float MAX_HEAT = 250;
	/**
	 * Share of the heat above MIN_HEAT lost each update. A base engine at full output settles at
	 * IDEAL_HEAT.
	 */
	public static final float COOLING_RATE = 0.01f;
	/**
	 * Buffers hold this many updates of the engine's input or output.
	 */
	public static final int BUFFER_TICKS = 20;

	public float heat = MIN_HEAT;
	public int currentOutput;
	protected EnergyStage energyStage = EnergyStage.BLUE;
	/**
	 * Set by each subclass's constructor.
	 */
	protected ElectricEngine type;
	private double euStored;
	private double euThisTick;
	private int rfStored;
	private boolean addedToEnergyNet;

	public static enum EnergyStage
	{
		BLUE,
		GREEN,
		YELLOW,
		RED,
		OVERHEAT;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if (field_145850_b.field_72995_K) return;

		if (!addedToEnergyNet) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			addedToEnergyNet = true;
		}
		euThisTick = 0;
		updateHeat();
		engineUpdate();
		getEnergyStage();
	}

	/**
	 * Heat drifts back towards MIN_HEAT.
	 */
	public void updateHeat() {
		heat -= (heat - MIN_HEAT) * COOLING_RATE;
	}

	/**
	 * An overheated engine stops, and explodes where the config allows it. Otherwise, while
	 * powered and holding neededEu, it spends that EU on its RF output, then sends its RF on.
	 */
	protected void engineUpdate() {
		currentOutput = 0;
		if (getEnergyStage() == EnergyStage.OVERHEAT) {
			if (PluginIC2.engineExplode)
				BlockUtils.createExplosion(func_145838_q(), field_145850_b, field_145851_c, field_145848_d, field_145849_e, 4.0f);
			return;
		}
		int output = type.getConstantOutput();
		if (getIsRedstonePowered() && euStored >= neededEu() && rfStored + output <= getMaxRfCapacity()) {
			euStored -= neededEu();
			rfStored += output;
			currentOutput = output;
		}
		produceHeat(currentOutput);
		sendPower();
	}

	/**
	 * Heat rises with the RF made: at full output, as much as updateHeat takes away at IDEAL_HEAT.
	 */
	public void produceHeat(int heat) {
		this.heat += (IDEAL_HEAT - MIN_HEAT) * COOLING_RATE * heat / type.getConstantOutput();
	}

	private void sendPower() {
		TileEntity tile = BlockUtils.getAdjacentTile(field_145851_c, field_145848_d, field_145849_e, field_145850_b, facing);
		if (rfStored <= 0 || !BlockUtils.isPoweredTile(tile, facing)) return;
		if (tile instanceof IEngine)
			rfStored -= ((IEngine) tile).receiveEnergyFromEngine(facing.getOpposite(), rfStored, false);
		else
			rfStored -= ((IEnergyReceiver) tile).receiveEnergy(facing.getOpposite(), rfStored, false);
	}

	/**
	 * The stage is the quarter of MAX_HEAT the heat is in, and OVERHEAT from MAX_HEAT on.
	 */
	public EnergyStage getEnergyStage() {
		energyStage = heat >= MAX_HEAT ? EnergyStage.OVERHEAT : EnergyStage.values()[(int) Math.max(0, heat * 4 / MAX_HEAT)];
		return energyStage;
	}

	public double neededEu() {
		return type.getConstantOutput() / PluginIC2.engineRatio;
	}

	public double getEuStored() {
		return euStored;
	}

	public double getMaxEuCapacity() {
		return type.getMaxinput() * BUFFER_TICKS;
	}

	public int getRfStored() {
		return rfStored;
	}

	public int getMaxRfCapacity() {
		return type.getConstantOutput() * BUFFER_TICKS;
	}

	/**
	 * Nothing happens here for a plain engine; the caller opens its screen.
	 */
	public boolean onBlockActivated(EntityPlayer player, ForgeDirection side) {
		return false;
	}

	public GuiId getGui() {
		return GuiId.ENGINE;
	}

	public ResourceLocation getEngineTexture() {
		return TextureProvider.Texture.valueOf(type.getName()).getTexture();
	}

	public ResourceLocation getChamberTexture() {
		return TextureProvider.Texture.engineChamber.getTexture();
	}

	/**
	 * Ids 0 to 4: EU stored, RF stored, heat in hundredths, output and energy stage.
	 */
	public void sendGUINetworkData(ContainerEngine containerEngine, ICrafting iCrafting) {
		containerEngine.sendUpdate(containerEngine, 0, (int) euStored);
		containerEngine.sendUpdate(containerEngine, 1, rfStored);
		containerEngine.sendUpdate(containerEngine, 2, Math.round(heat * 100));
		containerEngine.sendUpdate(containerEngine, 3, currentOutput);
		containerEngine.sendUpdate(containerEngine, 4, energyStage.ordinal());
	}

	public void getGUINetworkData(int id, int value) {
		switch (id) {
		case 0:
			euStored = value;
			break;
		case 1:
			rfStored = value;
			break;
		case 2:
			heat = value / 100f;
			break;
		case 3:
			currentOutput = value;
			break;
		case 4:
			energyStage = EnergyStage.values()[value];
			break;
		}
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		return direction != facing;
	}

	@Override
	public double getDemandedEnergy() {
		return Math.max(0, Math.min(getMaxEuCapacity() - euStored, type.getMaxinput() - euThisTick));
	}

	/**
	 * IC2's tiers: 1 up to 32 EU/t, 2 up to 128, 3 up to 512, 4 up to 2048 and so on.
	 */
	@Override
	public int getSinkTier() {
		int tier = 1;
		while (8 << (2 * tier) < type.getMaxinput())
			tier++;
		return tier;
	}

	/**
	 * Takes what the buffer and this update's input limit allow and returns the rest.
	 */
	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
		double accepted = Math.min(amount, getDemandedEnergy());
		euStored += accepted;
		euThisTick += accepted;
		return amount - accepted;
	}

	@Override
	public void func_145843_s() {
		super.func_145843_s();
		leaveEnergyNet();
	}

	@Override
	public void onChunkUnload() {
		leaveEnergyNet();
	}

	private void leaveEnergyNet() {
		if (addedToEnergyNet) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			addedToEnergyNet = false;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		euStored = tag.func_74769_h("euStored");
		rfStored = tag.func_74762_e("rfStored");
		heat = tag.func_74760_g("heat");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74780_a("euStored", euStored);
		tag.func_74768_a("rfStored", rfStored);
		tag.func_74776_a("heat", heat);
	}
}
