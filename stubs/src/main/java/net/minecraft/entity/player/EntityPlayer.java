// Stand-in for Minecraft 1.7.10's EntityPlayer (with FML's openGui): inventory, open container, chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /**
     * Starts as null here, while the game starts it as the player's own inventory container.
     */
    public Container field_71070_bA;
    /** Chat lines this player was sent, oldest first. */
    public final List<IChatComponent> receivedChat = new ArrayList<IChatComponent>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    /**
     * Here the message is only kept in the list; the game sends it to the client or shows it in
     * chat.
     */
    public void func_145747_a(IChatComponent message) {
        receivedChat.add(message);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }
}
