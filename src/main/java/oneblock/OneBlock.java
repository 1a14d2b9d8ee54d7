/*
 * Mod entry point for "oneblock". The constructor adds listeners for common setup, client setup,
 * model registry and capability registration to the mod event bus, adds a server-starting listener
 * to the global Forge bus, and registers the common config spec. Common setup runs
 * CommonProxy.preinit and registers the "structures" argument type. Client setup binds the
 * EXNIHILO menu type to ScreenExNihilo. Server start stores the structure manager's private
 * resource manager in a static field and then registers MainCommand. The static STARTINV handle is
 * tied to StartInventoryCapability once that class is registered in registerCapabilities.
 */
package oneblock;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.synchronization.ArgumentTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.fmlserverevents.FMLServerStartingEvent;

import oneblock.blocks.tileentities.containers.screens.ScreenExNihilo;
import oneblock.capabilities.StartInventoryCapability;
import oneblock.commands.MainCommand;
import oneblock.commands.StructureArgument;
import oneblock.proxy.CommonProxy;
import oneblock.render.CircleModelLoader;
import oneblock.world.Configs;

@Mod("oneblock")
public class OneBlock {

    public static final String MODID = "oneblock";

    public OneBlock() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::preinit);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doModels);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerCapabilities);
        // The server-starting event is posted on the game bus, not the mod bus, so this listener
        // goes on MinecraftForge.EVENT_BUS to be called.
        MinecraftForge.EVENT_BUS.addListener(this::commands);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configs.COMMON_SPEC);
    }

    //Capabilities

    public static final Capability<StartInventoryCapability> STARTINV = CapabilityManager.get(new CapabilityToken<StartInventoryCapability>() {});

    /**
     * Null until the server-starting handler runs. It is overwritten on every server start, so
     * readers must run after that point.
     */
    public static ResourceManager resourceManager;

    public void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(StartInventoryCapability.class);
    }

    private void preinit(final FMLCommonSetupEvent event) {
        CommonProxy.preinit();
        // Registers StructureArgument under the id "structures" together with its serializer, so
        // the argument type can be synchronised along with the command tree.
        ArgumentTypes.m_121601_("structures", StructureArgument.class, new StructureArgument.Serializer());
    }

    private void doModels(final ModelRegistryEvent event) {
        ModelLoaderRegistry.registerLoader(new ResourceLocation("oneblock","circleloader"), new CircleModelLoader());
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        MenuScreens.m_96206_(CommonProxy.EXNIHILO, ScreenExNihilo::new);
    }

    private void commands(final FMLServerStartingEvent event) {
        // Reflection reads the private field f_74328_ from the structure manager returned by
        // m_129909_. This runs before the command registration on the next line.
        resourceManager = ObfuscationReflectionHelper.getPrivateValue(StructureManager.class,event.getServer().m_129909_(),"f_74328_");
        MainCommand.register(event.getServer().m_129892_().m_82094_());
    }

}
