/*
 * Client-side proxy: init registers an IconProvider on the Forge event bus so its texture-stitch
 * handler can register icons, then sets up renderers through RenderRegistry. Its overrides return
 * the client world and player, poll the keyboard for sneaking, and give pipe items BuildCraft's
 * pipe item renderer. The static helpers pass renderer bindings on to Forge's ClientRegistry and
 * to RenderBase.
 */
package welrotra.buildcraftutils.proxy;

import buildcraft.transport.TransportProxyClient;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;

import welrotra.buildcraftutils.client.render.IInvRenderer;
import welrotra.buildcraftutils.client.render.RenderBase;
import welrotra.buildcraftutils.client.render.RenderRegistry;
import welrotra.buildcraftutils.util.IconProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {
	@Override
	public void init() {
		// The instance must be on the bus for textureHook to receive TextureStitchEvent.Pre;
		// without it every Icon keeps a null icon.
		MinecraftForge.EVENT_BUS.register(new IconProvider());
		initRenderers();
	}

	public void initRenderers() {
		RenderRegistry.init();
	}

	@Override
	public World getClientWorld() {
		return getClient().field_71441_e;
	}

	@Override
	public EntityPlayer getPlayer() {
		return FMLClientHandler.instance().getClientPlayerEntity();
	}

	public static GuiScreen getOpenedGui() {
		return FMLClientHandler.instance().getClient().field_71462_r;
	}

	public static Minecraft getClient() {
		return FMLClientHandler.instance().getClient();
	}

	@Override
	public boolean isSneakingInGui() {
		// Reads the live key state from LWJGL for the key code taken from the client settings.
		return Keyboard.isKeyDown(Minecraft.func_71410_x().field_71474_y.field_74311_E.func_151463_i());
	}

	@Override
	public void registerPipe(Item item) {
		// super is a no-op in CommonProxy, so the client only adds the item renderer on top.
		super.registerPipe(item);
		MinecraftForgeClient.registerItemRenderer(item, TransportProxyClient.pipeItemRenderer);
	}

	public static void registerTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer specialRenderer) {
		ClientRegistry.bindTileEntitySpecialRenderer(tileEntityClass, specialRenderer);
	}

	public static void registerInventoryRender(RenderBase.RenderIndex index, IInvRenderer render) {
		RenderBase.addInventoryRender(index, render);
	}
}
