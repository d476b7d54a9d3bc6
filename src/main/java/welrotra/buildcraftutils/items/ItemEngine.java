/*
 * Item form of the engine block, with the damage value selecting the engine tier. That value is
 * used as block metadata and picks both the translation key and the tooltip stats, which
 * ElectricEngine supplies for the same value.
 */
package welrotra.buildcraftutils.items;

import java.util.List;

import welrotra.buildcraftutils.blocks.tiles.engine.ElectricEngine;
import welrotra.buildcraftutils.mod.ModBlocks;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemEngine extends ItemBlock {

    public ItemEngine(Block block) {
        super(block);
        // Max damage 0 with subtypes enabled lets the damage value carry the engine type rather
        // than wear.
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int meta) {
        // Metadata passes straight through, so a stack with damage 2 places block metadata 2.
        return meta;
    }

    @Override
    public String func_77667_c(ItemStack itemstack) {
        String engine = null;
        switch (itemstack.func_77960_j()) {
            case 0:
                engine = ModBlocks.ModBlock.EngineSmall.getName();
                break;
            case 1:
                engine = ModBlocks.ModBlock.EngineMedium.getName();
                break;
            case 2:
                engine = ModBlocks.ModBlock.EngineLarge.getName();
                break;
            case 3:
                engine = ModBlocks.ModBlock.EngineIndustrial.getName();
                break;
            // Values outside 0 to 3 fall back to the small engine's name.
            default:
                engine = ModBlocks.ModBlock.EngineSmall.getName();
                break;
        }
        return String.format("tile.%s.%s", Const.MOD_ID, engine);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(stack, player, list, advanced);
        // The tier here comes from ElectricEngine.fromMeta, not from the switch above.
        ElectricEngine engine = ElectricEngine.fromMeta(stack.func_77960_j());
        String input = String.format("%s EU/t In max", engine.getMaxinput());
        String output = String.format("%s RF/t Out max", engine.getConstantOutput());
        list.add(input);
        list.add(output);
    }

}
