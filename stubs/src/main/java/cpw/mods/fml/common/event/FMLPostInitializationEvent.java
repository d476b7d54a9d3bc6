// Stand-in for FML 1.7.10's FMLPostInitializationEvent: the last load phase.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
