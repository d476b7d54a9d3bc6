// Stand-in for Minecraft 1.7.10's GameSettings: the key bindings the mod reads.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
}
