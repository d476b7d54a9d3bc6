package welrotra.buildcraftutils.blocks.tiles.engine;

import welrotra.buildcraftutils.mod.Config;
import welrotra.buildcraftutils.util.Const;

import net.minecraft.util.StatCollector;

public enum ElectricEngine {

    SMALL("engineSmall", 32, 40), MEDIUM("engineMedium", 128, 80), LARGE("engineLarge", 512, 160), INDUSTRIAL("engineIndustrial", 2048, 320);

    /**
     * Cached once because values() returns a new array on every call.
     */
    public static final ElectricEngine[] VALUES = values();
    private final String name;
    private final int defaultInput;
    private final int defaultOutput;
    private int maxInput;
    private int constantOutput;

    ElectricEngine(final String name, int defaultInput, int defaultOutput) {
        this.name = name;
        this.defaultInput = defaultInput;
        this.defaultOutput = defaultOutput;
    }

    /**
     * Reads each engine's EU/t input limit and RF/t output from the config. The default input
     * limits follow IC2's tiers, and at the default ratio of 4 each feeds its output. The industrial
     * engine's default output stays under 400 RF/t, above which water (BuildCraft's 0.0023 degrees
     * per mB, at most 40 mB a tick) cannot take away the heat it makes while it runs.
     */
    public static void init() {
        for (ElectricEngine engine : VALUES) {
            engine.maxInput = Config.getInt("Engine", "engine." + engine + ".maxInput", engine.defaultInput, 1, -1);
            engine.constantOutput = Config.getInt("Engine", "engine." + engine + ".output", engine.defaultOutput, 1, -1);
        }
    }

    public int getMaxinput() {
        return maxInput;
    }

    public int getConstantOutput() {
        return constantOutput;
    }

    public String getLocalisedName() {
        // For SMALL this looks up "tile.buildcraftutils.engineSmall.name".
        return StatCollector.func_74838_a(String.format("tile.%s.%s.name", Const.MOD_ID, name));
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
     * means. A meta too high is reported and read as SMALL, the callers' default.
     */
    public static ElectricEngine fromMeta(int meta) {
        if (meta >= VALUES.length) {
            try {
                throw new Exception("Engine meta too high = " + meta);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return meta < VALUES.length ? VALUES[meta] : SMALL;
    }

}
