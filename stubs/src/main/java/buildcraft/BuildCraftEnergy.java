// Stand-in for BuildCraft 6's energy mod: the engine block, water as coolant and lava as fuel.
package buildcraft;

import buildcraft.api.fuels.BuildcraftFuelRegistry;
import buildcraft.energy.BlockEngine;
import buildcraft.energy.TileEngine;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraftforge.fluids.FluidRegistry;

@Mod(modid = "BuildCraft|Energy", name = "BC Energy", dependencies = "required-after:BuildCraft|Core")
public class BuildCraftEnergy {
    public static Block engineBlock;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        engineBlock = GameRegistry.registerBlock(new BlockEngine().func_149663_c("engineBlock"), "engineBlock");
        GameRegistry.registerTileEntity(TileEngine.class, "BuildCraft|Energy:engine");
        BuildcraftFuelRegistry.coolant.addCoolant(FluidRegistry.WATER, 0.0023F);
        BuildcraftFuelRegistry.fuel.addFuel(FluidRegistry.LAVA);
    }
}
