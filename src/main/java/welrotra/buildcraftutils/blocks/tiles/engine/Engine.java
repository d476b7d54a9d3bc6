package welrotra.buildcraftutils.blocks.tiles.engine;

import net.minecraft.util.StatCollector;

public enum Engine {

    SMALL("engineSmall"), MEDIUM("engineMedium"), LARGE("engineLarge"), INDUSTRIAL("engineIndustrial");

    /**
     * Cached once because values() returns a new array on every call.
     */
    public static final Engine[] VALUES = values();
    private final String name;

    Engine(final String name) {
        this.name = name;
    }

    public String getLocalisedName() {
        // For SMALL this looks up "tile.buildcraftutils.engineSmall.name".
        return StatCollector.func_74838_a(String.format("tile.%s.%s.name", "buildcraftutils", name));
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase();
    }

    /**
     * Meta is the ordinal, so reordering the constants changes which engine each stored meta
     * means.
     */
    public static Engine fromMeta(int meta) {
        if (meta >= VALUES.length) {
            try {
                throw new Exception("Engine meta too high = " + meta);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return VALUES[meta];
    }

}
