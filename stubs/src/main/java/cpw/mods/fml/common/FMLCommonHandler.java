// Stand-in for FML 1.7.10's FMLCommonHandler: the FML event bus and which side the code runs on.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    private Side side = Side.SERVER;
    private Side effectiveSide = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    /** The side of this process: CLIENT for the game (with its own server), SERVER for a dedicated server. */
    public Side getSide() {
        return side;
    }

    void setSide(Side side) {
        this.side = side;
    }

    /** The side the running code belongs to: the server logic, unless the client's part is running. */
    public Side getEffectiveSide() {
        return effectiveSide;
    }

    /** Runs client-side work (packets to the client, screens) with the effective side set to it. */
    public void runOnSide(Side side, Runnable work) {
        Side previous = effectiveSide;
        effectiveSide = side;
        try {
            work.run();
        } finally {
            effectiveSide = previous;
        }
    }
}
