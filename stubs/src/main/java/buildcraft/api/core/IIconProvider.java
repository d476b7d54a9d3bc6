// Stand-in for BuildCraft 6's IIconProvider: icons by index, registered at texture stitching.
package buildcraft.api.core;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public interface IIconProvider {
    IIcon getIcon(int iconIndex);

    void registerIcons(IIconRegister iconRegister);
}
