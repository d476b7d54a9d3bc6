// Stand-in for LWJGL 2's Keyboard (the keyboard device): it holds which keys are down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42;
    private static final Set<Integer> DOWN = new HashSet<Integer>();

    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }

    /** Presses (true) or releases (false) a key. */
    public static void setKeyDown(int key, boolean down) {
        if (down) DOWN.add(key);
        else DOWN.remove(key);
    }
}
