package welrotra.buildcraftutils.util;

/**
 * The sixteen colours in BuildCraft EnumColor's order, so an ordinal is an EnumColor id, and NONE
 * last for no colour.
 */
public enum Colors {
	BLACK,
	RED,
	GREEN,
	BROWN,
	BLUE,
	PURPLE,
	CYAN,
	LIGHT_GRAY,
	GRAY,
	PINK,
	LIME,
	YELLOW,
	LIGHT_BLUE,
	MAGENTA,
	ORANGE,
	WHITE,
	NONE;

	public static final Colors[] VALUES = values();

	/**
	 * An id outside 0 to 16 gives NONE.
	 */
	public static Colors fromId(int id) {
		return id >= 0 && id < VALUES.length ? VALUES[id] : NONE;
	}
}
