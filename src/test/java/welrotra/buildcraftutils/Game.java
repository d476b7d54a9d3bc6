package welrotra.buildcraftutils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import buildcraft.transport.TileGenericPipe;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/**
 * Loads the mod through the stand-in FML loader, once per test class (each runs in a JVM of its
 * own), and drives the stand-in world as a player and the game do.
 */
public class Game {
	public static Loader loader;
	public static WorldServer world;
	public static EntityPlayerMP player;
	public static File configDir;

	/**
	 * config, when not null, is written as the config file before loading.
	 */
	public static void start(Side side, boolean withIC2, String config) throws IOException {
		configDir = Files.createTempDirectory("config").toFile();
		if (config != null)
			Files.write(new File(configDir, "buildcraftutils.cfg").toPath(), config.getBytes(StandardCharsets.UTF_8));
		loader = Loader.load(side, configDir, withIC2);
		world = loader.world;
		player = loader.player;
	}

	/**
	 * The player right-clicks a side of the block at x, y, z holding the stack.
	 */
	public static boolean use(ItemStack stack, int x, int y, int z, int side) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		return player.field_71134_c.func_73078_a(player, world, stack, x, y, z, side, 0.5F, 0.5F, 0.5F);
	}

	/**
	 * Places the item's block at x, y, z from far away, looking along yaw (0 gives facing 2, north;
	 * 90 gives 5, east; 180 gives 3, south; 270 gives 4, west), and returns its tile.
	 */
	public static TileEntity place(Item item, int meta, int x, int y, int z, float yaw) {
		player.func_70107_b(x + 10.5D, y, z + 10.5D);
		player.field_70177_z = yaw;
		use(new ItemStack(item, 1, meta), x, y - 1, z, 1);
		return world.func_147438_o(x, y, z);
	}

	/**
	 * Places a pipe of the item at x, y, z, as a player does, and returns its tile.
	 */
	public static TileGenericPipe pipe(Item item, int x, int y, int z) {
		use(new ItemStack(item), x, y - 1, z, 1);
		return (TileGenericPipe) world.func_147438_o(x, y, z);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	/**
	 * Saves the tile as the game saves a chunk, through bytes, and loads it back into its place.
	 */
	public static TileEntity reload(TileEntity tile) throws IOException {
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CompressedStreamTools.func_74800_a(tag, new DataOutputStream(bytes));
		TileEntity loaded = TileEntity.func_145827_c(CompressedStreamTools.func_74794_a(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
		world.func_147455_a(loaded.field_145851_c, loaded.field_145848_d, loaded.field_145849_e, loaded);
		return loaded;
	}

	/**
	 * The stacks lying in the world, taken out of it.
	 */
	public static List<ItemStack> takeDrops() {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
			if (entity instanceof EntityItem) {
				drops.add(((EntityItem) entity).func_92059_d());
				world.field_72996_f.remove(entity);
			}
		}
		return drops;
	}

	/**
	 * The chat lines the player got since the last call.
	 */
	public static List<String> takeChat() {
		List<String> lines = new ArrayList<String>();
		for (IChatComponent line : player.receivedChat)
			lines.add(line.func_150260_c());
		player.receivedChat.clear();
		return lines;
	}
}
