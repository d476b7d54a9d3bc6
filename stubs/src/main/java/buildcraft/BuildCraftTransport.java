// Stand-in for BuildCraft 6's transport mod: the pipe block and tile, BuildCraft's own pipe items, the base fluid flow rate.
package buildcraft;

import buildcraft.core.CreativeTabBuildCraft;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.TileGenericPipe;
import buildcraft.transport.pipes.PipeFluidsEmerald;
import buildcraft.transport.pipes.PipeFluidsWood;
import buildcraft.transport.pipes.PipeItemsEmerald;
import buildcraft.transport.pipes.PipeItemsWood;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

@Mod(modid = "BuildCraft|Transport", name = "BC Transport", dependencies = "required-after:BuildCraft|Core")
public class BuildCraftTransport {
    public static int pipeFluidsBaseFlowRate = 10;
    public static Block genericPipeBlock;
    /**
     * BuildCraft registers more pipe items than this stub names.
     */
    public static Item pipeItemsWood, pipeFluidsWood, pipeItemsEmerald, pipeFluidsEmerald;
    public static Item pipeItemsIron, pipeItemsGold, pipeItemsStone, pipeItemsDaizuli, pipeItemsEmzuli;
    public static Item pipeStructureCobblestone, pipeWaterproof;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        genericPipeBlock = GameRegistry.registerBlock(new BlockGenericPipe().func_149663_c("pipeBlock"), "pipeBlock");
        GameRegistry.registerTileEntity(TileGenericPipe.class, "BuildCraft|Transport:GenericPipe");
        pipeItemsWood = BlockGenericPipe.registerPipe(PipeItemsWood.class, CreativeTabBuildCraft.PIPES);
        pipeFluidsWood = BlockGenericPipe.registerPipe(PipeFluidsWood.class, CreativeTabBuildCraft.PIPES);
        pipeItemsEmerald = BlockGenericPipe.registerPipe(PipeItemsEmerald.class, CreativeTabBuildCraft.PIPES);
        pipeFluidsEmerald = BlockGenericPipe.registerPipe(PipeFluidsEmerald.class, CreativeTabBuildCraft.PIPES);
        pipeItemsIron = item("pipeItemsIron");
        pipeItemsGold = item("pipeItemsGold");
        pipeItemsStone = item("pipeItemsStone");
        pipeItemsDaizuli = item("pipeItemsDaizuli");
        pipeItemsEmzuli = item("pipeItemsEmzuli");
        pipeStructureCobblestone = item("pipeStructureCobblestone");
        pipeWaterproof = item("pipeWaterproof");
    }

    /** BuildCraft's other pipe items: here only named, for recipes (they place no pipe). */
    private static Item item(String name) {
        return GameRegistry.registerItem(new Item().func_77655_b(name), name);
    }
}
