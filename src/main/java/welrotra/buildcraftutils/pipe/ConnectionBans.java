/*
 * Maps a pipe class, by its simple name, to the pipe classes it must not connect to, and answers
 * whether one given pair is banned. The lookup is keyed only on the asking pipe, so a pair is
 * banned both ways only when each side lists the other, as the two industrial stone pipes do.
 */
package welrotra.buildcraftutils.pipe;

import buildcraft.transport.Pipe;
import buildcraft.transport.pipes.PipeFluidsEmerald;
import buildcraft.transport.pipes.PipeFluidsWood;
import buildcraft.transport.pipes.PipeItemsEmerald;
import buildcraft.transport.pipes.PipeItemsWood;

import welrotra.buildcraftutils.pipe.fluid.PipeFluidsGoldWood;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsIndustrialCobblestone;
import welrotra.buildcraftutils.pipe.fluid.PipeFluidsIndustrialStone;
import welrotra.buildcraftutils.pipe.item.PipeItemsGoldWood;

public enum ConnectionBans {
    PipeFluidsGoldWood(PipeFluidsGoldWood.class, PipeFluidsWood.class, PipeFluidsEmerald.class),
    PipeItemsGoldWood(PipeItemsGoldWood.class, PipeItemsWood.class, PipeItemsEmerald.class),
    PipeFluidsIndustrialStone(PipeFluidsIndustrialCobblestone.class),
    PipeFluidsIndustrialCobblestone(PipeFluidsIndustrialStone.class);

    public static final ConnectionBans[] VALUES = values();

    /**
     * Compared by exact class equality, so subclasses of a listed class are not banned.
     */
    private final Class<? extends Pipe>[] bannedPipes;

    ConnectionBans(Class<? extends Pipe>... pipe) {
        this.bannedPipes = pipe;
    }

    private boolean isBanned(Class<? extends Pipe> otherPipe) {
        for (Class<? extends Pipe> pipe : bannedPipes) {
            if (pipe.equals(otherPipe)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A class whose simple name matches no constant makes valueOf throw; the exception is caught
     * and the result stays false.
     */
    public static boolean isBannedConnection(Class<? extends Pipe> pipe, Class<? extends Pipe> otherPipe) {
        boolean banned = false;

        try {
            banned = ConnectionBans.valueOf(pipe.getSimpleName()).isBanned(otherPipe);
        } catch (Exception exception) {

        }

        return banned;
    }
}
