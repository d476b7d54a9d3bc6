// Stand-in for BuildCraft 6's CreativeTabBuildCraft: BuildCraft's creative tabs.
package buildcraft.core;

import buildcraft.BuildCraftTransport;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public enum CreativeTabBuildCraft {
    /**
     * Only the pipe tab here; BuildCraft has other tabs too.
     */
    PIPES;

    private final CreativeTabs tab = new CreativeTabs("buildcraft." + name().toLowerCase()) {
        @Override
        public Item func_78016_d() {
            return BuildCraftTransport.pipeItemsWood;
        }
    };

    public CreativeTabs get() {
        return tab;
    }
}
