/*
 * Callback for passing a widget's id and new value to a tile; GuiColorSorter calls it with a null
 * player.
 */
package welrotra.buildcraftutils.client.gui;

import net.minecraft.entity.player.EntityPlayer;

public interface GuiEvent {
	
	public void receiveEvent(EntityPlayer player, int id, int value);

}
