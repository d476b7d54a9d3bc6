// Stand-in for BuildCraft 6's factory mod: the tank.
package buildcraft;

import buildcraft.factory.BlockTank;
import buildcraft.factory.TileTank;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

@Mod(modid = "BuildCraft|Factory", name = "BC Factory", dependencies = "required-after:BuildCraft|Core")
public class BuildCraftFactory {
    public static Block tankBlock;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        tankBlock = GameRegistry.registerBlock(new BlockTank().func_149663_c("tankBlock"), "tankBlock");
        GameRegistry.registerTileEntity(TileTank.class, "BuildCraft|Factory:tank");
    }
}
