// Stand-in for BuildCraft 6's IPhantomSlot: marks a slot that holds a marker copy, not real items.
package buildcraft.core.gui.slots;

public interface IPhantomSlot {
}
