// Stand-in for FML 1.7.10's Loader: finds the mods, loads them as FML does, and (as main) starts the host.
package cpw.mods.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import buildcraft.BuildCraftCore;
import buildcraft.BuildCraftEnergy;
import buildcraft.BuildCraftFactory;
import buildcraft.BuildCraftTransport;
import buildcraft.transport.BlockGenericPipe;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.server.FMLServerHandler;

import ic2.core.IC2;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Besides loading mods, this Loader builds the world, the single player, the server and, on the
 * client, the Minecraft instance, which FML's Loader leaves to the game; FML's Loader also has no
 * main method.
 */
public class Loader {
    private static Loader instance;

    private final List<ModContainer> mods = new ArrayList<ModContainer>();
    private ModContainer active;
    /** The world of this host, shared by its server and (on the client) its client. */
    public final WorldServer world = new WorldServer();
    /** The one player: connected to the server, and on the client also the client's own player. */
    public final EntityPlayerMP player = new EntityPlayerMP(world, "Player");
    /** On the client, the block (0) and item (1) texture maps after stitching. */
    public final List<TextureMap> textureMaps = new ArrayList<TextureMap>();

    public static Loader instance() {
        return instance;
    }

    public static boolean isModLoaded(String modid) {
        for (ModContainer mod : instance.mods) {
            if (mod.getModId().equals(modid)) return true;
        }
        return false;
    }

    public List<ModContainer> getModList() {
        return Collections.unmodifiableList(mods);
    }

    public ModContainer activeModContainer() {
        return active;
    }

    /** Starts a host on one side and loads every mod into it: BuildCraft and (when asked) IC2, then the mods found on the classpath. */
    public static Loader load(Side side, File configDir, boolean withIC2) {
        instance = new Loader();
        FMLCommonHandler.instance().setSide(side);
        FMLServerHandler.instance().setServer(new MinecraftServer());
        instance.player.func_70107_b(0.5D, 64D, 0.5D);
        if (side.isClient()) new Minecraft(instance.world, instance.player);
        List<Class<?>> classes = new ArrayList<Class<?>>();
        Collections.addAll(classes, BuildCraftCore.class, BuildCraftTransport.class, BuildCraftEnergy.class, BuildCraftFactory.class);
        if (withIC2) classes.add(IC2.class);
        classes.addAll(findMods());
        for (Class<?> clazz : classes) instance.construct(clazz, side);
        for (ModContainer mod : instance.mods) {
            for (String required : mod.requiredAfter()) {
                // A required mod that merely comes later in the fixed order makes loading fail
                // here; FML instead sorts mods so that required ones load first, and fails only
                // when one is missing.
                if (!instance.mods.subList(0, instance.mods.indexOf(mod)).stream().anyMatch(m -> m.getModId().equals(required))) {
                    throw new RuntimeException("Mod " + mod.getModId() + " requires " + required + ", which is not loaded before it");
                }
            }
        }
        for (ModContainer mod : instance.mods) StatCollector.loadLanguage(mod.getModId().toLowerCase());
        // Only the three init phases are fired here, with no construction or load-complete event
        // as in FML.
        for (ModContainer mod : instance.mods) instance.fire(mod, new FMLPreInitializationEvent(configDir, mod.getModId()));
        for (ModContainer mod : instance.mods) instance.fire(mod, new FMLInitializationEvent());
        for (ModContainer mod : instance.mods) instance.fire(mod, new FMLPostInitializationEvent());
        instance.active = null;
        if (side.isClient()) instance.stitchTextures();
        return instance;
    }

    /** The @Mod classes of every classpath root that holds an mcmod.info, as FML finds mods by their jars. */
    private static List<Class<?>> findMods() {
        List<Class<?>> found = new ArrayList<Class<?>>();
        try {
            // Only classpath roots that hold an mcmod.info are scanned, and each class is loaded
            // to test for @Mod; FML reads @Mod from the class bytes with ASM and needs no
            // mcmod.info.
            Enumeration<URL> infos = Loader.class.getClassLoader().getResources("mcmod.info");
            while (infos.hasMoreElements()) {
                URL info = infos.nextElement();
                FileSystem jar = null;
                Path root;
                if (info.getProtocol().equals("jar")) {
                    String file = info.getPath().substring(5, info.getPath().indexOf("!"));
                    jar = FileSystems.newFileSystem(Paths.get(new URL("file:" + file).toURI()), (ClassLoader) null);
                    root = jar.getPath("/");
                } else {
                    root = Paths.get(info.toURI()).getParent();
                }
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path path : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                        String name = root.relativize(path).toString().replace('/', '.').replace('\\', '.');
                        Class<?> clazz = Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader());
                        if (clazz.isAnnotationPresent(Mod.class)) found.add(clazz);
                    }
                }
                if (jar != null) jar.close();
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new RuntimeException("Cannot read the mods", e);
        }
        return found;
    }

    private void construct(Class<?> clazz, Side side) {
        try {
            Mod mod = clazz.getAnnotation(Mod.class);
            Object instance = clazz.newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Mod.Instance target = field.getAnnotation(Mod.Instance.class);
                if (target != null && (target.value().isEmpty() || target.value().equals(mod.modid()))) field.set(null, instance);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            mods.add(new ModContainer(mod, instance));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot construct the mod " + clazz.getName(), e);
        }
    }

    private void fire(ModContainer mod, Object event) {
        active = mod;
        for (Method method : mod.getMod().getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                try {
                    method.invoke(mod.getMod(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Mod " + mod.getModId() + " failed in " + method.getName(), e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    /** As the client does after loading: the block, then the item, texture map asks every block, item and pipe for its icons. */
    private void stitchTextures() {
        // Each map gets only the Pre stitch event here, with no Post event and no atlas built,
        // unlike Forge's TextureMap, which also posts TextureStitchEvent.Post after stitching.
        for (int type = 0; type < 2; type++) {
            TextureMap map = new TextureMap(type);
            MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(map));
            if (type == 0) {
                for (Block block : GameRegistry.blocks().values()) block.func_149651_a(map);
            } else {
                for (Item item : GameRegistry.items().values()) item.func_94581_a(map);
            }
            textureMaps.add(map);
        }
    }

    /** The start command: Loader [client|server] [noIC2] [config folder, run/config by default]. */
    public static void main(String[] args) {
        List<String> options = new ArrayList<String>();
        Collections.addAll(options, args);
        Side side = options.remove("server") ? Side.SERVER : Side.CLIENT;
        options.remove("client");
        boolean withIC2 = !options.remove("noIC2");
        File configDir = new File(options.isEmpty() ? "run/config" : options.get(0)).getAbsoluteFile();
        Loader loader = load(side, configDir, withIC2);
        System.out.println("Loaded on the " + side + " side: " + loader.mods.stream().map(ModContainer::getModId).collect(Collectors.joining(", ")));
        print("Blocks", GameRegistry.blocks().keySet());
        print("Items", GameRegistry.items().keySet());
        print("Tile entities", TileEntity.registeredIds().values());
        print("Pipes", BlockGenericPipe.pipes().values().stream().map(Class::getName).collect(Collectors.toList()));
        List<String> recipes = new ArrayList<String>();
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) recipes.add(recipe.func_77571_b() + " <- " + recipe.getClass().getSimpleName());
        print("Recipes", recipes);
        List<String> packets = new ArrayList<String>();
        for (Map.Entry<String, SimpleNetworkWrapper> channel : NetworkRegistry.INSTANCE.channels().entrySet()) {
            for (Map.Entry<Class<?>, Integer> message : channel.getValue().messages().entrySet()) {
                packets.add(channel.getKey() + " #" + message.getValue() + " " + message.getKey().getName());
            }
        }
        print("Packets", packets);
        for (ModContainer mod : loader.mods) {
            File config = new FMLPreInitializationEvent(configDir, mod.getModId()).getSuggestedConfigurationFile();
            if (config.exists()) System.out.println("Config file of " + mod.getModId() + ": " + config);
        }
    }

    private static void print(String title, Collection<String> entries) {
        System.out.println(title + " (" + entries.size() + "):");
        for (String entry : entries) System.out.println("  " + entry);
    }
}
