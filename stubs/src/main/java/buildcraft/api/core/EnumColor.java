// Stand-in for BuildCraft 6's EnumColor: the sixteen paint colours, by id.
package buildcraft.api.core;

public enum EnumColor {
    BLACK, RED, GREEN, BROWN, BLUE, PURPLE, CYAN, LIGHT_GRAY, GRAY, PINK, LIME, YELLOW, LIGHT_BLUE, MAGENTA, ORANGE, WHITE;

    public static final EnumColor[] VALUES = values();

    public static EnumColor fromId(int id) {
        return id >= 0 && id < VALUES.length ? VALUES[id] : WHITE;
    }
}
