/*
 * Builds the mod's items, blocks, block entity types and one menu type as static singletons, then
 * hands those same instances to the registries when the mod event bus fires each
 * RegistryEvent.Register. Construction happens at class load. The fields that wrap a block read
 * the block field declared above them, so the declaration order matters. preinit, called
 * separately, loads the configuration.
 */
package oneblock.proxy;

import java.io.IOException;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import oneblock.blocks.CircleBlock;
import oneblock.blocks.ExNihiloBlock;
import oneblock.blocks.OneblockPlacement;
import oneblock.blocks.tileentities.TileEntityCircle;
import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.containers.ContainerExNihilo;
import oneblock.items.nihiloCatalyst;
import oneblock.items.oneBlockAnalyzer;
import oneblock.items.oneBlockDataItem;
import oneblock.items.oneBlockMaker;
import oneblock.items.oneBlockRemover;
import oneblock.world.Config;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonProxy {
    public static oneBlockMaker maker = new oneBlockMaker();
    public static oneBlockRemover remover = new oneBlockRemover();
    public static oneBlockAnalyzer analyzer = new oneBlockAnalyzer();
    public static oneBlockDataItem dataItem = new oneBlockDataItem();
    public static nihiloCatalyst catalyst = new nihiloCatalyst();
    public static CircleBlock circle = new CircleBlock();
    /**
     * The supplier creates a TileEntityCircle for each position and state, and the type is bound
     * to circle. circle must therefore be initialised on the line before.
     */
    public static BlockEntityType<?> tileCircleType = BlockEntityType.Builder.m_155273_(new BlockEntityType.BlockEntitySupplier<BlockEntity>() {

        @Override
        public BlockEntity m_155267_(BlockPos pos, BlockState state) {
            return new TileEntityCircle(pos, state);
        }
    }, circle).m_58966_(null).setRegistryName("oneblock", "tileentity_circle");
    public static OneblockPlacement blockPlacement = new OneblockPlacement();
    /**
     * The block item copies its registry name from blockPlacement. The block goes through
     * registerBlocks, while this item goes through registerItems.
     */
    public static Item itemblockPlacement = new BlockItem(blockPlacement, new Item.Properties().m_41491_(CreativeModeTab.f_40750_)).setRegistryName(blockPlacement.getRegistryName());
    public static ExNihiloBlock ex_nihilo = new ExNihiloBlock();
    public static Item ex_nihilo_item = new BlockItem(ex_nihilo, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)).setRegistryName(ex_nihilo.getRegistryName());
    /**
     * The cast is unchecked but matches the supplier below, which only ever creates
     * TileEntityExNihilo.
     */
    @SuppressWarnings("unchecked")
    public static BlockEntityType<TileEntityExNihilo> tileExNihiloType = (BlockEntityType<TileEntityExNihilo>) BlockEntityType.Builder.m_155273_(new BlockEntityType.BlockEntitySupplier<TileEntityExNihilo>() {
        @Override
        public TileEntityExNihilo m_155267_(BlockPos pos, BlockState state) {
            return new TileEntityExNihilo(pos, state);
        }
    }, ex_nihilo).m_58966_(null).setRegistryName("oneblock", "tileentity_ex_nihilo");
    /**
     * The factory is the ContainerExNihilo constructor, and registerContainers registers this menu
     * type.
     */
    @SuppressWarnings("deprecation")
    public static final MenuType<?> EXNIHILO = IForgeContainerType.create(ContainerExNihilo::new).setRegistryName(new ResourceLocation("oneblock", "container_ex_nihilo"));

    /**
     * These are the same block instances that the tile types and block items above were built
     * around.
     */
    @SubscribeEvent
    public static void registerBlocks(final RegistryEvent.Register<Block> event) {
        event.getRegistry().register(circle);
        event.getRegistry().register(ex_nihilo);
        event.getRegistry().register(blockPlacement);
    }

    @SubscribeEvent
    public static void registerTiles(final RegistryEvent.Register<BlockEntityType<?>> event) {
        event.getRegistry().register(tileCircleType);
        event.getRegistry().register(tileExNihiloType);
    }

    @SubscribeEvent
    public static void registerContainers(final RegistryEvent.Register<MenuType<?>> event) {
        event.getRegistry().register(EXNIHILO);
    }

    /**
     * Five standalone items plus the two block items wrapping ex_nihilo and blockPlacement.
     */
    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        event.getRegistry().register(maker);
        event.getRegistry().register(remover);
        event.getRegistry().register(analyzer);
        event.getRegistry().register(dataItem);
        event.getRegistry().register(ex_nihilo_item);
        event.getRegistry().register(catalyst);
        event.getRegistry().register(itemblockPlacement);
    }

    /**
     * A failed read is only printed, so startup goes on with whatever state Config already holds.
     */
    public static void preinit() {
        try {
            Config.deserialize();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
