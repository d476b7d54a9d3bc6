/*
 * Registers the mod's icons during texture stitching. An instance on the Forge event bus receives
 * TextureStitchEvent.Pre, and for the matching map loadIcons registers every Icon constant.
 */
package welrotra.buildcraftutils.util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.event.TextureStitchEvent;

public class IconProvider {
	public enum Icon {
		energy("energy");

		private final String iconName;
		private IIcon icon;

		public static final Icon[] VALUES = values();

		Icon(String iconName) {
			this.iconName = iconName;
		}

		@SideOnly(Side.CLIENT)
		public void registerIcon(IIconRegister iconRegister) {
			// energy resolves to buildcraftutils:icon/energy; getIcon returns null until this has
			// run.
			icon = iconRegister.func_94245_a(Const.MOD_ID + ":icon/" + iconName);
		}

		@SideOnly(Side.CLIENT)
		public IIcon getIcon() {
			return icon;
		}
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void textureHook(TextureStitchEvent.Pre event) {
		// Icons load only for a map that reports 1; stitches of any other map are ignored.
		switch (event.map.func_130086_a()) {
			case 1:
				loadIcons(event.map);
				break;
		}
	}

	public static void loadIcons(IIconRegister iconRegister) {
		for (Icon icon : Icon.VALUES) {
			icon.registerIcon(iconRegister);
		}
	}
}
