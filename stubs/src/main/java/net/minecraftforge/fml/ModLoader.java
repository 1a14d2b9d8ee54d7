// Stand-in for FML's mod loading: finds and constructs the mods on the classpath and runs their loading events.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static boolean constructed;
    // mods are constructed once per JVM; each call (server start) posts the loading events
    public static void loadMods() throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext ctx = ModLoadingContext.get();
        if (!constructed) construct(modBus, ctx);
        constructed = true;
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(BlockEntityType.class, ForgeRegistries.BLOCK_ENTITIES));
        modBus.post(new RegistryEvent.Register<>(MenuType.class, ForgeRegistries.CONTAINERS));
        for (ModConfig config : ctx.configs) {
            config.getSpec().load(Paths.get("config", config.getFileName()));
            modBus.post(new ModConfigEvent(config));
        }
        modBus.post(new FMLCommonSetupEvent());
    }
    private static void construct(IEventBus modBus, ModLoadingContext ctx) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        // vanilla content registers before any mod class loads
        for (String c : List.of("level.block.Blocks", "item.Items", "entity.EntityType")) Class.forName("net.minecraft.world." + c, true, loader);
        List<Class<?>> classes = new ArrayList<>();
        // Every class in a mod root is loaded, though not initialized, so its annotations can be
        // read by reflection, whereas FML reads them from bytecode scan data without loading the
        // classes.
        for (String name : modClassNames()) classes.add(Class.forName(name, false, loader));
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            ctx.activeModId = mod.value();
            c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's dist and modid settings are ignored here, so each annotated class
            // is registered, unlike FML, which skips classes whose dist does not match the running
            // side.
            if (s != null) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
    }
    // classes of each classpath directory or jar that has META-INF/mods.toml
    private static List<String> modClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path p = Paths.get(entry);
            if (Files.isDirectory(p)) scan(p, names);
            else if (Files.isRegularFile(p)) try (FileSystem jar = FileSystems.newFileSystem(p)) { scan(jar.getPath("/"), names); }
        }
        Collections.sort(names);
        return names;
    }
    private static void scan(Path root, List<String> names) throws Exception {
        if (!Files.exists(root.resolve("META-INF/mods.toml"))) return;
        try (var s = Files.walk(root)) {
            s.map(f -> root.relativize(f).toString().replace('\\', '/'))
                    .filter(f -> f.endsWith(".class") && !f.contains("-") && !f.matches("(net/minecraft(forge)?|com/mojang)/.*"))
                    .forEach(f -> names.add(f.substring(0, f.length() - 6).replace('/', '.')));
        }
    }
}
