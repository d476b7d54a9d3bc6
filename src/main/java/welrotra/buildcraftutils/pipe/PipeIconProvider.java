/*
 * Holds the mod's pipe textures as an enum whose ordinal is the icon index that pipes return from
 * getIconIndex. On the client, registerIcons loads one IIcon per constant, and getIcon turns an
 * index back into that icon.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.api.core.IIconProvider;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import welrotra.buildcraftutils.util.Const;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class PipeIconProvider implements IIconProvider {
    public enum ICON {
        PipeDefault("pipeDefault"),
        PipeItemsRouting_Item("pipeItemsRouting_item"),
        PipeItemsRouting_Center("pipeItemsRouting_center"),
        PipeItemsRouting_Down("pipeItemsRouting_down"),
        PipeItemsRouting_Up("pipeItemsRouting_up"),
        PipeItemsRouting_North("pipeItemsRouting_north"),
        PipeItemsRouting_South("pipeItemsRouting_south"),
        PipeItemsRouting_West("pipeItemsRouting_west"),
        PipeItemsRouting_East("pipeItemsRouting_east"),
        PipeItemsGoldMk2("pipeItemsGoldMk2"),
        PipeItemsIronGold("pipeItemsIronGold"),
        PipeItemsIronGoldSolid("pipeItemsIronGold_solid"),
        PipeItemsGoldWood("pipeItemsGoldWood"),
        PipeFluidsGoldWood("pipeFluidsGoldWood"),
        PipeGoldWoodSolid("pipeGoldWood_solid"),
        PipeItemsRedstone("pipeItemsRedstone"),
        PipeItemsRedstonePowered("pipeItemsRedstone_powered"),
        PipeFluidsRedstone("pipeFluidsRedstone"),
        PipeFluidsRedstonePowered("pipeFluidsRedstone_powered"),
        PipePowerRedstone("pipePowerRedstone"),
        PipePowerRedstonePowered("pipePowerRedstone_powered"),
        PipeFluidsIndustrialIron("pipeFluidsIndustrialIron"),
        PipeFluidsIndustrialIronSolid("pipeFluidsIndustrialIron_solid"),
        PipeFluidsIndustrialStone("pipeFluidsIndustrialStone"),
        PipeFluidsIndustrialCobblestone("pipeFluidsIndustrialCobblestone");

        /**
         * Cached once so index lookups in getIcon don't copy the array on each call.
         */
        public static final ICON[] VALUES = values();

        private final String iconTag;
        /**
         * Stays null until registerIcons has run.
         */
        private IIcon icon;

        private ICON(String iconTag) {
            this.iconTag = iconTag;
        }

        private void registerIcon(IIconRegister iconRegister) {
            // The tag becomes a path under the mod's pipe folder, e.g. "pipeDefault" gives
            // Const.MOD_ID + ":pipe/pipeDefault".
            this.icon = iconRegister.func_94245_a(Const.MOD_ID + ":pipe/" + this.iconTag);
        }

        public IIcon getIcon() {
            return this.icon;
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int pipeIconIndex) {
        // An index of -1 means no icon and returns null; any other index must lie between 0 and
        // VALUES.length - 1, or the array access throws.
        return pipeIconIndex != -1 ? ICON.VALUES[pipeIconIndex].icon : null;
    }

    @SideOnly(Side.CLIENT)
    public void registerIcons(IIconRegister iconRegister) {
        for (PipeIconProvider.ICON icon : ICON.VALUES) {
            icon.registerIcon(iconRegister);
        }
    }
}
