// Stand-in for BuildCraft 6's BlockGenericPipe: the one block of every pipe, and the registry of pipe classes.
package buildcraft.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import buildcraft.api.core.IIconProvider;
import buildcraft.core.CreativeTabBuildCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@SuppressWarnings("rawtypes")
public class BlockGenericPipe extends BlockContainer {
    private static final Map<Item, Class<? extends Pipe>> PIPES = new LinkedHashMap<Item, Class<? extends Pipe>>();

    public BlockGenericPipe() {
        super(Material.field_151573_f);
    }

    /** The pipe classes registered so far, by their items. */
    public static Map<Item, Class<? extends Pipe>> pipes() {
        return PIPES;
    }

    public static ItemPipe registerPipe(Class<? extends Pipe> clazz, CreativeTabBuildCraft tab) {
        ItemPipe item = new ItemPipe(tab);
        item.func_77655_b(clazz.getSimpleName());
        PIPES.put(item, clazz);
        GameRegistry.registerItem(item, clazz.getSimpleName());
        return item;
    }

    public static Pipe<?> createPipe(Item item) {
        Class<? extends Pipe> clazz = PIPES.get(item);
        if (clazz == null) return null;
        try {
            return clazz.getConstructor(Item.class).newInstance(item);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make the pipe " + clazz.getName(), e);
        }
    }

    public static boolean placePipe(Pipe<?> pipe, World world, int x, int y, int z, Block block, int meta) {
        world.func_147465_d(x, y, z, block, meta, 3);
        TileEntity tile = world.func_147438_o(x, y, z);
        if (!(tile instanceof TileGenericPipe)) return false;
        ((TileGenericPipe) tile).initialize(pipe);
        world.func_147459_d(x, y, z, block);
        return true;
    }

    public static boolean isFullyDefined(Pipe pipe) {
        return pipe != null && pipe.transport != null && pipe.container != null;
    }

    /** The pipe leaves the world: its neighbours are told. */
    public static void removePipe(Pipe pipe) {
        if (!isFullyDefined(pipe)) return;
        TileGenericPipe tile = pipe.container;
        tile.getWorld().func_147459_d(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.func_145838_q());
    }

    private static Pipe<?> pipeAt(IBlockAccess world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        return tile instanceof TileGenericPipe ? ((TileGenericPipe) tile).pipe : null;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileGenericPipe();
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Pipe<?> pipe = pipeAt(world, x, y, z);
        // Only the pipe's own item drops here; BuildCraft also adds what the pipe's
        // computeItemDrop returns, such as its wires and gates.
        if (pipe != null) drops.add(new ItemStack(pipe.item));
        return drops;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        Pipe<?> pipe = pipeAt(world, x, y, z);
        // Only the pipe's blockActivated answers here; BuildCraft first handles held wires, gates,
        // plugs and facades.
        return pipe != null && pipe.blockActivated(player);
    }

    @Override
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        Pipe<?> pipe = pipeAt(world, x, y, z);
        return pipe == null ? 0 : pipe.isPoweringTo(side);
    }

    /** The pipes' icon providers register their icons on the block map, each once. */
    @Override
    public void func_149651_a(IIconRegister register) {
        Set<IIconProvider> done = Collections.newSetFromMap(new IdentityHashMap<IIconProvider, Boolean>());
        for (Item item : PIPES.keySet()) {
            IIconProvider provider = createPipe(item).getIconProvider();
            if (provider != null && done.add(provider)) provider.registerIcons(register);
        }
    }
}
