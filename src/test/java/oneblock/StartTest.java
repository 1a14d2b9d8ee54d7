/*
 * Checks the mod's start-up wiring on the live console server: registry entries, the player
 * capability, the config mirror, the argument serializer, the list command and the permission
 * level it needs. It also checks that the phase files, the guaranteeds file and the common TOML
 * config are written on first start and read again on restart or reload. All test classes share
 * one server and working directory, so each test that edits a config file restores the original in
 * a finally block.
 */
package oneblock;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.synchronization.ArgumentTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import oneblock.commands.StructureArgument;
import oneblock.proxy.CommonProxy;
import oneblock.world.Configs;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

public class StartTest extends ServerTest {

    @Test
    void loadRegistersTheModAndItsCommand() {
        for (String block : List.of("circle", "ex_nihilo", "block_placement")) {
            assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("oneblock", block)));
        }
        for (Item item : List.of(CommonProxy.maker, CommonProxy.remover, CommonProxy.analyzer, CommonProxy.dataItem, CommonProxy.catalyst, CommonProxy.ex_nihilo_item, CommonProxy.itemblockPlacement)) {
            // assertSame requires the registry to hold the very object kept in CommonProxy, not
            // just an equal item.
            assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
        }
        assertSame(CommonProxy.tileCircleType, ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("oneblock", "tileentity_circle")));
        assertSame(CommonProxy.tileExNihiloType, ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("oneblock", "tileentity_ex_nihilo")));
        assertSame(CommonProxy.EXNIHILO, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("oneblock", "container_ex_nihilo")));
        assertTrue(Main.player.getCapability(OneBlock.STARTINV).isPresent());
        // The static Configs copy must match the value read through the COMMON spec.
        assertEquals(Configs.COMMON.lvlupMessageRadius.get(), Configs.lvlupMessageRadius);
        assertInstanceOf(StructureArgument.Serializer.class, ArgumentTypes.BY_NAME.get("structures"));
        assertTrue(run("/oneblock list").contains("0: Plains"));
    }

    @Test
    void oneblockCommandNeedsLevelTwo() throws Exception {
        String command = "oneblock list 0";
        // A source at permission level 1 must make the dispatcher throw, while level 2 must run
        // the command and get 1 back.
        assertThrows(CommandSyntaxException.class, () -> Main.server.m_129892_().m_82094_().execute(command, new CommandSourceStack(Main.level, new Vec3(0, 0, 0), null, 1)));
        assertEquals(1, Main.server.m_129892_().m_82094_().execute(command, new CommandSourceStack(Main.level, new Vec3(0, 0, 0), null, 2)));
    }

    @Test
    void phaseFilesAreWrittenThenReadAtStartAndReload() throws Exception {
        // Nine phase files, named by these numbers, must exist after the first start.
        for (int mined : new int[] {0, 350, 900, 1500, 2400, 3400, 4500, 6000, 7500}) {
            assertTrue(new File("config/oneblock/phases/" + mined + ".nbt").exists());
        }
        assertTrue(read("config/oneblock/guaranteeds.nbt").contains("block: 349"));
        File plains = new File("config/oneblock/phases/0.nbt");
        String original = read(plains.getPath());
        // Runs obmaker at 40 64 40, ticks once and holds the analyzer, so a later use at that spot
        // reports the current phase name.
        run("/oneblock obmaker 40 64 40", "tick", "hold oneblock:ob_analyzer");
        // Renames phase 0 on disk from Plains to Meadow.
        FileUtils.writeStringToFile(plains, original.replace("\"Plains\"", "\"Meadow\""), "UTF-8");
        try {
            // After the restart, both the list output and the analyzer reading must show the
            // edited name.
            restart();
            assertTrue(run("/oneblock list").contains("0: Meadow"));
            assertTrue(run("hold oneblock:ob_analyzer", "use 40 64 40").contains("Meadow"));
        } finally {
            // Restoring the file in finally keeps Plains for later tests even if an assertion
            // above fails.
            FileUtils.writeStringToFile(plains, original, "UTF-8");
        }
        // With the file restored, reload alone, with no restart, must bring Plains back.
        assertTrue(run("/oneblock reload", "use 40 64 40").contains("Plains"));
        // With the guaranteeds file deleted, reload must report success and write it again with
        // its default content.
        new File("config/oneblock/guaranteeds.nbt").delete();
        assertTrue(run("/oneblock reload").contains("phases reloaded"));
        assertTrue(read("config/oneblock/guaranteeds.nbt").contains("block: 349"));
    }

    @Test
    void settingsAreWrittenWithDefaultsAndReadAtStart() throws Exception {
        File file = new File("config/oneblock-common.toml");
        String original = read(file.getPath());
        // These are the defaults expected in the freshly written TOML; the assertion message names
        // any setting that is missing.
        for (String setting : List.of("\"Place Circle\" = true", "\"Message sending radius\" = 5", "\"Give OBMaker\" = true", "\"Auto placement\" = true",
                "Mute = true", "Ticks = 20", "\"FE/tick\" = 0", "capacity = 0", "\"ench penalty\" = 1.0", "level up to §e%Level%")) {
            assertTrue(original.contains(setting), setting);
        }
        FileUtils.writeStringToFile(file, original.replace("\"Place Circle\" = true", "\"Place Circle\" = false"), "UTF-8");
        try {
            restart();
            // The restart has to copy the edited file value into the static field.
            assertFalse(Configs.useCircle);
        } finally {
            FileUtils.writeStringToFile(file, original, "UTF-8");
            // Restarting again after the restore lets later tests run with the defaults, which the
            // check below confirms.
            restart();
        }
        assertTrue(Configs.useCircle);
    }
}
