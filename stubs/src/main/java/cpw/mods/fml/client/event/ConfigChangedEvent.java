// Stand-in for FML 1.7.10's ConfigChangedEvent: a mod's configuration was changed in game.
package cpw.mods.fml.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
    public final String modID;

    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }
}
