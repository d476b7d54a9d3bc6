/*
 * Engine GUI container that binds the player inventory. On each sync pass it lets the engine send
 * its GUI data to every listener and then caches eu, rf, heat and output. On the client, incoming
 * values are passed back to the engine and an open GuiBase is redrawn.
 */
package welrotra.buildcraftutils.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.client.gui.GuiBase;
import welrotra.buildcraftutils.proxy.ClientProxy;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;

public class ContainerEngine extends ContainerBase
{
	TileEngine engine;

	public int eu;
	public int rf;
	public int heat;
	public int currentOutput;

	public ContainerEngine(InventoryPlayer inventory, TileEngine tile)
	{
		this.engine = tile;

		this.bindPlayerInventory(inventory, 84);

		// -1 marks each cached value as not yet read from the engine.
		this.eu = -1;
		this.rf = -1;
		this.heat = -1;
		this.currentOutput = -1;
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		Iterator<ICrafting> iterator = this.field_75149_d.iterator();

		while (iterator.hasNext())
		{
			ICrafting icrafting = iterator.next();
			engine.sendGUINetworkData(this, icrafting);

		}

		this.eu = (int) engine.getEuStored();
		this.rf = engine.getRfStored();
		// Heat is scaled by 100 and rounded, so 0.375 becomes 38.
		this.heat = Math.round(engine.heat * 100.0F);
		this.currentOutput = engine.currentOutput;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value)
	{
		engine.getGUINetworkData(id, value);
		if(ClientProxy.getOpenedGui() instanceof GuiBase)
			((GuiBase)ClientProxy.getOpenedGui()).redraw();
	}
}
