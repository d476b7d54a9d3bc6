/*
 * Diagnostic item: right-clicking a block on the server gathers readouts about its tile entity
 * into a list of lines and sends each one to the player as chat. BuildCraft pipes report their
 * transport type and item, power or fluid figures, plus stored RF when the pipe handles energy.
 * Other BuildCraft tiles report tank contents, engine heat and output, owner and combined stored
 * RF. Nothing in the world changes, and the use returns false.
 */
package welrotra.buildcraftutils.items;

import buildcraft.api.power.IEngine;
import buildcraft.api.transport.IPipeTile;
import buildcraft.core.TileBuildCraft;
import buildcraft.energy.TileEngine;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeTransport;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;

import cofh.api.energy.IEnergyHandler;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.List;

import welrotra.buildcraftutils.pipe.PipeUtils;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.StringUtils;

public class ItemPipeTester extends ItemBase {

    public ItemPipeTester(String name) {
        super();
        this.func_77655_b(name);
        this.func_111206_d(Const.MOD_ID + ":" + name);
        this.func_77627_a(true);
        this.func_77625_d(1);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return super.func_77659_a(stack, world, player);
    }

    /**
     * Queries every ForgeDirection value, UNKNOWN included, so the list has seven entries in enum
     * order. The pipe itself must implement IEnergyHandler or the cast throws.
     */
    public List<Integer> getSidedEnergy(Pipe<?> pipe) {
        List<Integer> energy = new ArrayList<Integer>();
        for (ForgeDirection side : ForgeDirection.values()) {
            energy.add(((IEnergyHandler) pipe).getEnergyStored(side));
        }
        return energy;
    }

    public static int getPercentage(int x, int total) {
        // Rounds to the nearest whole percent using double arithmetic: 37 of 120 gives 30.83,
        // returned as 31. With both arguments 0 the division yields NaN, which Math.round turns
        // into 0.
        return (int) Math.round(x * 100d / total);
    }

    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Client calls stop here, so the readout is built and sent once, by the server.
        if (world.field_72995_K)
        {
            return false;
        }

        final TileEntity tile = world.func_147438_o(x, y, z);
        // Blocks with no tile entity produce no message.
        if (tile != null) {

            List<String> list = new ArrayList<String>();
            list.add("------------------------------------");
            list.add(tile.getClass().getSimpleName());

            if (tile instanceof TileGenericPipe) {
                TileGenericPipe tilePipe = (TileGenericPipe) tile;
                PipeTransport transport = tilePipe.pipe.transport;
                list.add(transport.getPipeType().toString());

                switch (transport.getPipeType()) {
                    case ITEM:
                        PipeTransportItems itemPipe = (PipeTransportItems) transport;
                        // 1024 and 64 are fixed figures printed beside the live counts.
                        list.add("Items = " + itemPipe.getNumberOfItems() + " / " + 1024);
                        list.add("Stacks = " + itemPipe.getNumberOfStacks() + " / " + 64);
                        list.add("Bouncing = " + itemPipe.allowBouncing);
                        break;
                    case POWER:
                        PipeTransportPower powerPipe = (PipeTransportPower) transport;
                        list.add("TransferRate = " + powerPipe.getCurrentPowerTransferRate());
                        list.add("Power = " + (powerPipe.getCurrentPowerAmount() / 2) + " / " +  powerPipe.maxPower);
                        break;
                    case FLUID:
                        PipeTransportFluids fluidPipe = (PipeTransportFluids) transport;
                        int totalCap = 0;
                        int overCap = 0;
                        // Walks all seven directions, including UNKNOWN, and lists only sections
                        // that currently hold fluid; empty sections add nothing to either total.
                        // Example: sections holding 250 of 1000 and 100 of 1000 give Total = 350 /
                        // 2000.
                        for (ForgeDirection dir : ForgeDirection.values()) {
                            PipeTransportFluids.PipeSection tank = PipeUtils.getTankFromSide(fluidPipe, dir);
                            if (tank != null && tank.getFluid() != null) {
                                totalCap += tank.getFluidAmount();
                                overCap += tank.getInfo().capacity;
                                list.add(dir + " = " + tank.getFluidAmount() + " / " + tank.getInfo().capacity);
                            }
                        }
                        list.add("Total = " + totalCap + " / " + overCap);
                        list.add("Rate: " + fluidPipe.flowRate + " Delay: " + fluidPipe.travelDelay);
                        break;
                }
                // Power pipes are left out of this RF line; their figures come from the POWER case
                // above.
                if (tilePipe.pipe instanceof IEnergyHandler && !transport.getPipeType().equals(IPipeTile.PipeType.POWER)) {
                    IEnergyHandler energyPipe = (IEnergyHandler) tilePipe;
                    int stored = energyPipe.getEnergyStored(ForgeDirection.UNKNOWN);
                    int max = energyPipe.getMaxEnergyStored(ForgeDirection.UNKNOWN);
                    list.add(String.format("RF Stored %s / %s  %s %%", stored, max, getPercentage(stored, max)));
                }
            }

            if (tile instanceof TileBuildCraft) {
                // stored and max first collect engine energy and then any battery, so a single RF
                // line covers both.
                int stored = 0;
                int max = 0;
                if (tile instanceof IFluidHandler) {
                    IFluidHandler tankTile = (IFluidHandler) tile;
                    FluidTankInfo[] tankInfo = tankTile.getTankInfo(ForgeDirection.UNKNOWN);
                    // Tanks reported for the UNKNOWN side each get one line, numbered from 1.
                    int tankIndex = 0;
                    for (FluidTankInfo tank : tankInfo) {
                        List<String> msg = new ArrayList<String>();
                        int amount = 0;
                        msg.add("Tank" + (++tankIndex));
                        // An empty tank prints Fluid: null and counts as amount 0.
                        if (tank.fluid == null) {
                            msg.add("Fluid: " + tank.fluid);
                        } else {
                            msg.add("Fluid: " + tank.fluid.getFluid().getUnlocalizedName());
                            amount = tank.fluid.amount;
                        }                                
                        // A half-full 1000 mB tank ends with 500 / 1000  50 %.
                        msg.add(String.format("%s / %s  %s %%", amount, tank.capacity, getPercentage(amount, tank.capacity)));
                        list.add(StringUtils.join(msg, " "));
                    }
                }
                if (tile instanceof IEngine) {
                    // Every IEngine tile that reaches this point must be a TileEngine, or the cast
                    // throws.
                    TileEngine engineTile = (TileEngine) tile;
                    stored = engineTile.getEnergyStored();
                    max = engineTile.getMaxEnergy();
                    int heat = (int) engineTile.getCurrentHeatValue();
                    int maxHeat = (int) engineTile.getMaxHeatValue();
                    float progress = engineTile.progress;
                    int output = engineTile.currentOutput;
                    TileEngine.EnergyStage stage = engineTile.getEnergyStage();
                    list.add(String.format("Heat %s / %s  %s %%", heat, maxHeat, getPercentage(heat, maxHeat)));
                    list.add(String.format("Output = %sRF", output));
                    list.add(String.format("Progress = %s", progress));
                    list.add(String.format("EnergyStage = %s", stage));
                }
                TileBuildCraft bcTile = (TileBuildCraft) tile;
                list.add("Owner: " + bcTile.getOwner());
                // Tiles without a battery add nothing, leaving the engine's figures or 0 / 0.
                if (bcTile.getBattery() != null) {
                    stored += bcTile.getBattery().getEnergyStored();
                    max += bcTile.getBattery().getMaxEnergyStored();
                }
                list.add(String.format("RF Stored %s / %s  %s %%", stored, max, getPercentage(stored, max)));
            }
            for (String string : list) {
                // This side check repeats the client guard at the top, so messages go out only
                // from the server.
                if (FMLCommonHandler.instance().getEffectiveSide().isServer()) entityPlayer.func_145747_a(new ChatComponentText(string));
            }
        }
        return false;
    }

}
