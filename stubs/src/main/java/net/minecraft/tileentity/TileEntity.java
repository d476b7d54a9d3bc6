// Stand-in for Minecraft 1.7.10's TileEntity (with Forge's data-packet and chunk-unload hooks).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new LinkedHashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;

    public static void func_145826_a(Class<? extends TileEntity> clazz, String id) {
        if (NAME_TO_CLASS.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        NAME_TO_CLASS.put(id, clazz);
        CLASS_TO_NAME.put(clazz, id);
    }

    /** The ids registered so far, by class. */
    public static Map<Class<? extends TileEntity>, String> registeredIds() {
        return CLASS_TO_NAME;
    }

    public static TileEntity func_145827_c(NBTTagCompound tag) {
        Class<? extends TileEntity> clazz = NAME_TO_CLASS.get(tag.func_74779_i("id"));
        if (clazz == null) return null;
        try {
            TileEntity tile = clazz.newInstance();
            tile.func_145839_a(tag);
            return tile;
        } catch (ReflectiveOperationException e) {
            // A class that cannot be instantiated makes this throw, while Minecraft prints the
            // error and returns null.
            throw new RuntimeException(e);
        }
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String id = CLASS_TO_NAME.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public Block func_145838_q() {
        return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
    }

    /**
     * Only records the tile with the world; Minecraft's markDirty also refreshes the cached
     * metadata and, unless the block is air, tells neighbouring comparators.
     */
    public void func_70296_d() {
        if (field_145850_b != null) field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }

    public void onChunkUnload() {
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }
}
