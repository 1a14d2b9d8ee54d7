/*
 * Gives tests one shared server. start() clears the config and world folders and starts Main only
 * while the static flag is unset. run() feeds lines to Main.run and returns their printed output.
 * restart() sends stop and then starts Main again. The other helpers read UTF-8 files and fetch
 * block entities from Main.level.
 */
package oneblock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;

// Starts the stand-in server once, in an empty working directory, as the console start does; tests feed it console lines.
public abstract class ServerTest {
    private static boolean started;

    @BeforeAll
    static void start() throws Exception {
        if (!started) {
            FileUtils.deleteDirectory(new File("config"));
            FileUtils.deleteDirectory(new File("world"));
            Main.start();
            started = true;
        }
    }

    protected static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes each print reach the buffer, and finally puts the real stream back even
        // when a line throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            for (String line : lines) {
                Main.run(line);
            }
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    protected static void restart() throws Exception {
        run("stop");
        Main.start();
    }

    protected static String read(String path) throws IOException {
        return FileUtils.readFileToString(new File(path), "UTF-8");
    }

    @SuppressWarnings("unchecked")
    protected static <T extends BlockEntity> T tile(int x, int y, int z) {
        // The cast is unchecked, so asking for the wrong type fails with a ClassCastException at
        // the caller's assignment.
        return (T) Main.level.m_7702_(new BlockPos(x, y, z));
    }
}
