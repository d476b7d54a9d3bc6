// Stand-in for Minecraft 1.7.10's World: blocks, metadata and tile entities by position, entities, ticking.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    /** Explosions so far, oldest first. */
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    /** Tiles whose chunk was marked as needing a save. */
    public final Set<TileEntity> modifiedTiles = new HashSet<TileEntity>();

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        // A y outside 0–255 is stored here; Minecraft's getBlock gives air and its setBlock fails
        // there.
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        TileEntity tile = tiles.get(key(x, y, z));
        return tile == null || tile.func_145837_r() ? null : tile;
    }

    public boolean func_72899_e(int x, int y, int z) {
        return y >= 0 && y < 256;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    /** setBlock: the old block's breakBlock runs, the new block's tile is made; flag 1 notifies neighbours. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Always returns true and never calls onBlockAdded or acts on flag 2; Minecraft returns
        // false when block and metadata are unchanged, and with flag 2 sends the change to
        // clients.
        long key = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        blocks.put(key, block);
        metadata.put(key, meta);
        if (old != block) {
            old.func_149749_a(this, x, y, z, old, oldMeta);
            func_147475_p(x, y, z);
        }
        if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null) {
            TileEntity tile = block.createTileEntity(this, meta);
            if (tile != null) func_147455_a(x, y, z, tile);
        }
        if ((flags & 1) != 0) func_147459_d(x, y, z, block);
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** destroyBlock: the block drops its items (when asked) and turns to air. */
    public boolean func_147480_a(int x, int y, int z, boolean drop) {
        Block block = func_147439_a(x, y, z);
        if (block == Blocks.field_150350_a) return false;
        if (drop) block.func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
        return func_147468_f(x, y, z);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(key(x, y, z), meta);
        if ((flags & 1) != 0) func_147459_d(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        tiles.put(key(x, y, z), tile);
        field_147482_g.add(tile);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(key(x, y, z));
        if (tile != null) {
            tile.func_145843_s();
            field_147482_g.remove(tile);
        }
    }

    public void func_147476_b(int x, int y, int z, TileEntity tile) {
        modifiedTiles.add(tile);
    }

    public void func_147459_d(int x, int y, int z, Block changed) {
        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
            func_147460_e(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, changed);
        }
    }

    public void func_147460_e(int x, int y, int z, Block changed) {
        func_147439_a(x, y, z).func_149695_a(this, x, y, z, changed);
    }

    public void func_147444_c(int x, int y, int z, Block changed) {
        func_147459_d(x, y, z, changed);
    }

    /** markBlockForUpdate: the tile's description packet reaches its client copy (the same object here). */
    public void func_147471_g(int x, int y, int z) {
        TileEntity tile = func_147438_o(x, y, z);
        if (tile == null) return;
        Packet packet = tile.func_145844_m();
        // onDataPacket gets a null NetworkManager.
        if (packet instanceof S35PacketUpdateTileEntity) tile.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
    }

    public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {
        // Nothing is drawn by the stand-in, so there is no render cache to refresh.
    }

    public boolean func_72864_z(int x, int y, int z) {
        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
            int nx = x + dir.offsetX, ny = y + dir.offsetY, nz = z + dir.offsetZ;
            // Only each neighbour's weak power counts; Minecraft also counts strong power sent
            // into a solid neighbouring block.
            if (func_147439_a(nx, ny, nz).func_149709_b(this, nx, ny, nz, dir.ordinal()) > 0) return true;
        }
        return false;
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
        // Only records the explosion; Minecraft's createExplosion also breaks blocks and damages
        // entities.
        Explosion explosion = new Explosion(x, y, z, size);
        explosions.add(explosion);
        return explosion;
    }

    /** One game tick: every tile updates, then every player's open container sends its changes. */
    public void tick() {
        for (TileEntity tile : new ArrayList<TileEntity>(field_147482_g)) {
            if (!tile.func_145837_r()) tile.func_145845_h();
        }
        for (EntityPlayer player : field_73010_i) {
            if (player.field_71070_bA != null) player.field_71070_bA.func_75142_b();
        }
    }
}
