/*
 * Builds the mod's pipes through BuildCraft's transport API, queues their crafting recipes and
 * sets fluid and power capacities for the pipe classes that need them. registerPipes first fills
 * the capacity maps, then builds pipes in an order where any pipe used as an ingredient is
 * assigned before the pipe whose recipe needs it. Build turns a pipe class plus two or three
 * ingredients into a registered item, and createRecipe hands the recipe to Recipes, which adds it
 * to the game only when Recipes.init runs, so Pipes.init has to come first.
 */
package welrotra.buildcraftutils.mod;

import buildcraft.BuildCraftTransport;
import buildcraft.api.core.IIconProvider;
import buildcraft.core.CreativeTabBuildCraft;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.ItemPipe;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeTransportFluids;
import buildcraft.transport.PipeTransportPower;

import cpw.mods.fml.common.registry.GameRegistry;

import welrotra.buildcraftutils.BuildcraftUtilities;
import welrotra.buildcraftutils.pipe.PipeIconProvider;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsGoldWood;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsIndustrialCobblestone;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsIndustrialIron;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsIndustrialStone;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsRedstone;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsRedstoneAdvanced;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsRouting;
import welrotra.buildcraftutils.pipe.item.PipeItemsGoldMk2;
import welrotra.buildcraftutils.pipe.item.PipeItemsGoldWood;
import welrotra.buildcraftutils.pipe.item.PipeItemsIronGold;
import welrotra.buildcraftutils.pipe.item.PipeItemsRedstone;
import welrotra.buildcraftutils.pipe.item.PipeItemsRedstoneAdvanced;
import welrotra.buildcraftutils.pipe.item.PipeItemsRouting;
import welrotra.buildcraftutils.pipe.power.PipePowerRedstone;
import welrotra.buildcraftutils.pipe.power.PipePowerRedstoneAdvanced;
import welrotra.buildcraftutils.util.Const;
import welrotra.buildcraftutils.util.ModLogger;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@GameRegistry.ObjectHolder(Const.MOD_ID)
public class Pipes {

	public static IIconProvider pipeIconProvider = new PipeIconProvider();
	
	public static Item pipeItemsRouting;
	public static Item pipeFluidsRouting;
	public static Item pipeItemsGoldMk2;
	public static Item pipeItemsIronGold;
	
	public static Item pipeItemsRedstone;
	public static Item pipeItemsRedstoneAdvanced;
	public static Item pipeFluidsRedstone;
	public static Item pipeFluidsRedstoneAdvanced;
	public static Item pipePowerRedstone;
	public static Item pipePowerRedstoneAdvanced;

	public static Item pipeFluidsIndustrialIron;
	public static Item pipeFluidsIndustrialStone;
	public static Item pipeFluidsIndustrialCobblestone;
	
	public static Item pipeItemsGoldWood;
	public static Item pipeFluidsGoldWood;
	
	public static void init()
	{
		registerPipes();
	}
	
	public static void registerPipes()
	{
		// Capacities are keyed by pipe class and are filled before any pipe is built.
		initFluidPipes();
		initPowerPipes();
		
		pipeItemsRouting = Build(PipeItemsRouting.class, BuildCraftTransport.pipeItemsIron, Blocks.field_150359_w, BuildCraftTransport.pipeItemsIron);
		// pipeItemsRouting is already assigned here; swapping these two lines would pass null as
		// the second ingredient.
		pipeFluidsRouting = Build(PipeFluidsRouting.class, BuildCraftTransport.pipeWaterproof, pipeItemsRouting);
		
		pipeItemsGoldMk2 = Build(PipeItemsGoldMk2.class, Blocks.field_150368_y, BuildCraftTransport.pipeItemsGold, Blocks.field_150368_y);
		
		pipeItemsIronGold = Build(PipeItemsIronGold.class, Items.field_151043_k, BuildCraftTransport.pipeItemsIron, Items.field_151043_k);
		
		pipeItemsRedstone = Build(PipeItemsRedstone.class, Items.field_151137_ax, BuildCraftTransport.pipeItemsStone, Items.field_151137_ax);
		// The advanced redstone pipe takes the plain redstone pipe as its middle ingredient, so
		// the plain one must be built first.
		pipeItemsRedstoneAdvanced = Build(PipeItemsRedstoneAdvanced.class, Blocks.field_150451_bX, pipeItemsRedstone, Blocks.field_150451_bX);
		// With two ingredients the recipe is shapeless, and because the second one is a pipe item,
		// a reverse recipe turning this pipe back into pipeItemsRedstone is also queued.
		pipeFluidsRedstone = Build(PipeFluidsRedstone.class, BuildCraftTransport.pipeWaterproof, pipeItemsRedstone);
		pipeFluidsRedstoneAdvanced = Build(PipeFluidsRedstoneAdvanced.class, BuildCraftTransport.pipeWaterproof, pipeItemsRedstoneAdvanced);
		pipePowerRedstone = Build(PipePowerRedstone.class, Items.field_151137_ax, pipeItemsRedstone);
		pipePowerRedstoneAdvanced = Build(PipePowerRedstoneAdvanced.class, Items.field_151137_ax, pipeItemsRedstoneAdvanced);
		
		// Three ingredients fill slots A, B and C of a single shaped row that yields 8 pipes.
		pipeFluidsIndustrialIron = Build(PipeFluidsIndustrialIron.class, Blocks.field_150339_S, Blocks.field_150359_w, Items.field_151042_j);
		pipeFluidsIndustrialStone = Build(PipeFluidsIndustrialStone.class, Blocks.field_150339_S, Blocks.field_150359_w, Blocks.field_150348_b);
		pipeFluidsIndustrialCobblestone = Build(PipeFluidsIndustrialCobblestone.class, Blocks.field_150339_S, Blocks.field_150359_w, Blocks.field_150347_e);
		
		pipeItemsGoldWood = Build(PipeItemsGoldWood.class, Items.field_151043_k, BuildCraftTransport.pipeItemsWood, Items.field_151043_k);
		pipeFluidsGoldWood = Build(PipeFluidsGoldWood.class, Items.field_151043_k, BuildCraftTransport.pipeFluidsWood, Items.field_151043_k);
	}
	
	public static Item Build(Class<? extends Pipe> clazz, Object... item)
    {
        // BuildCraft registers the pipe class and creates its item, initially placed in
        // BuildCraft's pipes tab.
        ItemPipe pipe = BlockGenericPipe.registerPipe(clazz, CreativeTabBuildCraft.PIPES);
        // Example: PipeItemsRouting is given the string "<MOD_ID>.PipeItemsRouting".
        pipe.func_77655_b(String.format("%s.%s", Const.MOD_ID, clazz.getSimpleName()));
        BuildcraftUtilities.proxy.registerPipe(pipe);
        // The switch is read from the Recipe category under a key such as
        // "pipe.PipeItemsRouting.enabled", which defaults to true.
        createRecipe(Config.isRecipeEnabled("pipe", clazz.getSimpleName()), pipe, item);
        pipe.func_77637_a(CustomTab.tabMod);
        
        return pipe;
    }
	
	public static void initFluidPipes()
	{
		// Routing, redstone and gold-wood fluid pipes get four times the base flow rate; the three
		// industrial ones get eight times, double the others.
		PipeTransportFluids.fluidCapacities.put(PipeFluidsRouting.class, 4 * BuildCraftTransport.pipeFluidsBaseFlowRate);
		PipeTransportFluids.fluidCapacities.put(PipeFluidsRedstone.class, 4 * BuildCraftTransport.pipeFluidsBaseFlowRate);
		PipeTransportFluids.fluidCapacities.put(PipeFluidsRedstoneAdvanced.class, 4 * BuildCraftTransport.pipeFluidsBaseFlowRate);
		PipeTransportFluids.fluidCapacities.put(PipeFluidsIndustrialIron.class, 8 * BuildCraftTransport.pipeFluidsBaseFlowRate);
		PipeTransportFluids.fluidCapacities.put(PipeFluidsIndustrialStone.class, 8 * BuildCraftTransport.pipeFluidsBaseFlowRate);
		PipeTransportFluids.fluidCapacities.put(PipeFluidsIndustrialCobblestone.class, 8 * BuildCraftTransport.pipeFluidsBaseFlowRate);
		PipeTransportFluids.fluidCapacities.put(PipeFluidsGoldWood.class, 4 * BuildCraftTransport.pipeFluidsBaseFlowRate);
	}
	
	public static void initPowerPipes()
	{
		// Both redstone power pipe classes share the same capacity of 640.
		PipeTransportPower.powerCapacities.put(PipePowerRedstone.class, 640);
		PipeTransportPower.powerCapacities.put(PipePowerRedstoneAdvanced.class, 640);
	}
	
    // Two ingredients: shapeless conversion (reversible if the second is a pipe); three: one shaped row yielding 8
    public static void createRecipe(boolean enabled, ItemPipe pipe, Object... item)
    {
    	// A disabled recipe queues nothing, so the enabled flag passed on to Recipes below is
    	// always true.
    	if(!enabled) return;
    	
        switch (item.length)
        {
            case 2:
                Recipes.createRecipe(enabled, Recipes.Recipe.RecipeType.SHAPELESS, new ItemStack(pipe, 1), item[0], item[1]);
                if (item[1] instanceof ItemPipe)
                {
                    // The reverse recipe gives back only the second ingredient. For example, one
                    // pipeFluidsRouting converts into one pipeItemsRouting, and the first
                    // ingredient is not returned.
                    Recipes.createRecipe(enabled, Recipes.Recipe.RecipeType.SHAPELESS, new ItemStack((Item) item[1]), new ItemStack(pipe));
                }
                break;
            case 3:
                Recipes.createRecipe(enabled, Recipes.Recipe.RecipeType.SHAPED, new ItemStack(pipe, 8), "ABC", 'A', item[0], 'B', item[1], 'C', item[2]);
                break;
            default:
            	// Any other count, such as one or four ingredients, queues no recipe and only logs
            	// a warning.
            	ModLogger.logger.warn("Pipe " + pipe.func_77658_a() + " have invalid recipe!");
                break;
        }
    }
}
