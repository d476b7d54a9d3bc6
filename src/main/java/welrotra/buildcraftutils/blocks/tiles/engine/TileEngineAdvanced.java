/*
 * Extends the base engine with a coolant tank and a heat model that depends on redstone power.
 * While powered and not under penalty, produceHeat adds heat in proportion to the amount it is
 * given, and engineUpdate spends coolant to pull heat back to IDEAL_HEAT. When power is lost, or
 * during the penalty, heat drains at cooldownRate and coolant cools it toward MIN_HEAT.
 * penaltyCooling, lastPowered and isCooling are shared by these methods, and isCooling and the
 * tank contents travel to the client as GUI ids 5–8. Pipes reach the tank through IFluidHandler on
 * every side except the facing one.
 */
package welrotra.buildcraftutils.blocks.tiles.engine;

import buildcraft.api.fuels.BuildcraftFuelRegistry;
import buildcraft.api.fuels.ICoolant;
import buildcraft.core.fluids.TankUtils;

import welrotra.buildcraftutils.BuildcraftUtilities;
import welrotra.buildcraftutils.client.gui.GuiId;
import welrotra.buildcraftutils.container.ContainerEngine;
import welrotra.buildcraftutils.util.Tank;
import welrotra.buildcraftutils.util.TankManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEngineAdvanced extends TileEngine implements IFluidHandler {
	
	//Settings
	public static int maxFluid = 10000;
	/**
	 * Heat added per unit passed to produceHeat; for example 1000 adds 0.23 degrees.
	 */
	public static float heatPerRf = 0.00023f;
	/**
	 * Degrees removed per call by the passive cooling in updateHeat and engineUpdate, which uses
	 * no coolant.
	 */
	public static float cooldownRate = 0.05f;
	/**
	 * Upper limit in mB on what a single coolEngine call may drain, whatever the tank holds.
	 */
	public static int maxCoolantPerTick = 40;
	
	/**
	 * Ticks of forced cooldown after power is lost. It only counts down while heat sits at
	 * MIN_HEAT, and while it is above zero produceHeat adds no heat.
	 */
	private int penaltyCooling = 0;
	/**
	 * Set while produceHeat sees power, so that losing power starts the penalty just once rather
	 * than every tick.
	 */
	private boolean lastPowered = false;
	private boolean isCooling;
	
	@Override
	public ResourceLocation getEngineTexture()
	{
		return super.getChamberTexture();
	}
	
	/**
	 * Only changes the shared static setting, which later-built tanks and GuiEngineAdvanced read.
	 * The capacity already passed to tankCoolant is left as it is.
	 */
	public void setMaxFluid(int value)
	{
		maxFluid = value;
	}
	
	@Override
	public GuiId getGui()
	{
		return GuiId.ENGINE_ADV;
	}

	public TileEngineAdvanced() {
		super();
		// Field initializers run after super() and before this line, so tankCoolant and
		// tankManager both exist here. Registering the tank makes NBT saving and getTankInfo cover
		// it.
		tankManager.add(tankCoolant);
	}

	public Tank tankCoolant = new Tank("tankCoolant", maxFluid, this);
	private TankManager<Tank> tankManager = new TankManager<Tank>();
	
	/**
	 * Base handling wins first. On the side where field_72995_K is false, a held item goes to
	 * TankUtils to fill or empty the tank. On the other side a fluid container just reports as
	 * handled, so no GUI opens there. In every other case the GUI opens only where field_72995_K
	 * is false.
	 */
	@Override
	public boolean onBlockActivated(EntityPlayer player, ForgeDirection side) {
		if (super.onBlockActivated(player, side))
			return true;

		ItemStack current = player.func_71045_bC();

		if (current != null) {
			if (!field_145850_b.field_72995_K) {
				if (TankUtils.handleRightClick(this, side, player, true, true))
					return true;
			} else {
				if (FluidContainerRegistry.isContainer(current))
					return true;
			}
		}

		if (!field_145850_b.field_72995_K)
			player.openGui(BuildcraftUtilities.instance, getGui().ordinal(), field_145850_b, field_145851_c, field_145848_d, field_145849_e);
		return true;
	}
	

	/**
	 * Passive cooling applies only in the OVERHEAT stage and above MIN_HEAT; it spends no coolant.
	 */
	@Override
	public void updateHeat()
	{
		if(energyStage == EnergyStage.OVERHEAT && heat > MIN_HEAT)
		{
			drainHeat(cooldownRate);
		}
	}
	
	@Override
	protected void engineUpdate() 
	{
		super.engineUpdate();
		
		// When under penalty or unpowered, heat drains passively and coolant also cools all the
		// way to MIN_HEAT. The energy stage is then recomputed because heat has changed.
		if(heat > MIN_HEAT && (penaltyCooling > 0 || !getIsRedstonePowered()))
		{
			drainHeat(cooldownRate);
			coolEngine(MIN_HEAT);
			getEnergyStage();
		}
		else if(heat > IDEAL_HEAT)
		{
			coolEngine(IDEAL_HEAT);
		}
		// The penalty counts down only once the engine is fully cooled, so 10 ticks are spent
		// sitting at MIN_HEAT.
		if(heat <= MIN_HEAT && penaltyCooling > 0)
		{
			penaltyCooling--;
		}
		// Passive draining can overshoot; for example 0.05 taken from MIN_HEAT + 0.02 leaves
		// MIN_HEAT - 0.03, which is clamped back here.
		if(heat <= MIN_HEAT)
		{
			isCooling = false;
			heat = MIN_HEAT;
		}
		// Clears the indicator when stored EU is below what is needed and canCool finds nothing to
		// cool.
		if(getEuStored() < neededEu() && !canCool())
			isCooling = false;
	}
	
	/**
	 * The parameter shadows the heat field. Heat is added only when powered and not penalized. The
	 * first unpowered call after a powered one sets a 10-tick penalty and clears lastPowered, so
	 * later unpowered calls change nothing.
	 */
	@Override
	public void produceHeat(int heat) {
		if(penaltyCooling <= 0 && getIsRedstonePowered())
		{
			lastPowered = true;
			addHeat(heat * heatPerRf);
			if(!canCool())
				isCooling = false;
		}
		else if(penaltyCooling <= 0 && lastPowered)
		{
			lastPowered = false;
			penaltyCooling = 10;
		}
	}
	
	/**
	 * Always false at or below MIN_HEAT. While powered it is false with an empty tank or at or
	 * below IDEAL_HEAT. While unpowered, any heat above MIN_HEAT counts as coolable.
	 */
	public boolean canCool()
	{
		if(getHeatToCool(MIN_HEAT) > 0)
		{
			if(getIsRedstonePowered() && tankCoolant.getFluid() == null)
			{
				return false;
			}
			else if (getIsRedstonePowered() && heat <= IDEAL_HEAT)
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		return false;
	}
	
	public float getHeatToCool(float target)
	{
		return heat-target;
	}
	
	/**
	 * Drains only as much coolant as the heat above the target needs, limited by
	 * maxCoolantPerTick. Example: 10 extra heat, 0.5 degrees per mB and 100 mB stored gives 40 mB
	 * available. Since 40 × 0.5 = 20 > 10, it drains round(10 / 0.5) = 20 mB and removes exactly
	 * 10. With 30 extra heat it drains all 40 mB and removes 20. Fluids that are not registered
	 * coolants do nothing, and the cooling rate is looked up at the current heat.
	 */
	private void coolEngine(float idealHeat)
	{
		float extraHeat = getHeatToCool(idealHeat);
		FluidStack coolant = tankCoolant.getFluid();
		if(coolant == null)
		{
			return;
		}
		int coolantAmount = Math.min(maxCoolantPerTick, coolant.amount);
		
		ICoolant currentCoolant = BuildcraftFuelRegistry.coolant.getCoolant(coolant.getFluid());
		if(currentCoolant != null)
		{
			float cooling = currentCoolant.getDegreesCoolingPerMB(this.heat);
			if(coolantAmount * cooling > extraHeat)
			{
				tankCoolant.drain(Math.round(extraHeat / cooling), true);
				drainHeat(extraHeat);
			}
			else
			{
				tankCoolant.drain(coolantAmount, true);
				drainHeat(coolantAmount * cooling);
			}
		}
	}
	
	public void addHeat(float heat)
	{
		this.heat += heat;
	}
	
	/**
	 * Only a positive amount turns the cooling indicator on. Heat is not clamped here;
	 * engineUpdate does that.
	 */
	public void drainHeat(float heat)
	{
		this.heat -= heat;
		if(heat > 0)
			isCooling = true;
	}

	/**
	 * Ids 5–8 follow those of the base class and must match getGUINetworkData. An empty tank is
	 * sent as fluid id 0 and amount 0.
	 */
	@Override
	public void sendGUINetworkData(ContainerEngine containerEngine, ICrafting iCrafting) {
		super.sendGUINetworkData(containerEngine, iCrafting);
		containerEngine.sendUpdate(containerEngine, 5, tankCoolant.getFluid() != null ? tankCoolant.getFluid().fluidID : 0);
		containerEngine.sendUpdate(containerEngine, 6, tankCoolant.getFluid() != null ? tankCoolant.getFluid().amount : 0);
		containerEngine.sendUpdate(containerEngine, 7, tankCoolant.colorRenderCache);
		containerEngine.sendUpdate(containerEngine, 8, isCooling ? 1 : 0);
	}
	
	/**
	 * The tank is read from the same tag after the base engine state.
	 */
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.tankManager.readFromNBT(tag);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		this.tankManager.writeToNBT(tag);
	}
	
	/**
	 * Fluid id and amount arrive as separate updates. Whichever comes first creates a placeholder
	 * FluidStack with the other half set to 0, and the second then fills in its own field.
	 */
	@Override
	public void getGUINetworkData(int id, int value)
	{
		super.getGUINetworkData(id, value);
		switch (id) {
		case 5:
			if(tankCoolant.getFluid() == null)
				tankCoolant.setFluid(new FluidStack(value, 0));
			else
				tankCoolant.getFluid().fluidID = value;
			break;
		case 6:
			if(tankCoolant.getFluid() == null)
				tankCoolant.setFluid(new FluidStack(0, value));
			else
				tankCoolant.getFluid().amount = value;
			break;
		case 7:
			tankCoolant.colorRenderCache = value;
			break;
		case 8:
			isCooling = (value == 1);
			break;
		}
	}
	
	public FluidStack getCoolant()
	{
		return tankCoolant.getFluid();
	}
	
	public boolean isCooling()
	{
		return isCooling;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	/**
	 * Only drains when the requested fluid matches the one in the tank; a null request drains
	 * nothing.
	 */
	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		if (resource == null)
			return null;

		if (tankCoolant.getFluidType() == resource.getFluid())
			return tankCoolant.drain(resource.amount, doDrain);

		return null;
	}

	/**
	 * Allowed from every side except the facing one.
	 */
	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return from != getFacingDirection();
	}

	/**
	 * Only fluids registered as coolants enter the tank; anything else is refused with 0.
	 */
	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (BuildcraftFuelRegistry.coolant.getCoolant(resource.getFluid()) != null)
			return tankCoolant.fill(resource, doFill);
		else
			return 0;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return from != getFacingDirection() && (BuildcraftFuelRegistry.coolant.getCoolant(fluid) != null || BuildcraftFuelRegistry.fuel.getFuel(fluid) != null);
	}
	
	/**
	 * The facing side exposes no tanks.
	 */
	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection direction) {
		if (direction == getFacingDirection())
			return null;

		return tankManager.getTankInfo(direction);
	}

}
