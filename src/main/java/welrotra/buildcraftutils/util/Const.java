/*
 * Shared constants: MOD_ID prefixes the icon and texture resource paths, MOD_NAME names the
 * logger, and Proxy holds the client and common proxy class names as strings.
 */
package welrotra.buildcraftutils.util;

public class Const {

	public static final String MOD_ID = "buildcraftutils";
	public static final String MOD_NAME = "BuildCraft Utilities";
	public static final String VERSION = "1.1.3";

	public static class Proxy {
		public static final String Client = "welrotra.buildcraftutils.proxy.ClientProxy";
		public static final String Server = "welrotra.buildcraftutils.proxy.CommonProxy";
	}

	public static String getModName() {
		return MOD_NAME + " " + VERSION;
	}

	public static class Pipe {
		public final static float normalSpeed = 0.01F;
	}
}
