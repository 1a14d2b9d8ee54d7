// Stand-in for Minecraft 1.17.1's BlockPosArgument: three ints, each absolute or `~`/`~n` relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class BlockPosArgument implements ArgumentType<Function<Vec3, BlockPos>> {
    public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }

    @SuppressWarnings("unchecked")
    public static BlockPos m_118242_(CommandContext<CommandSourceStack> c, String name) {
        return ((Function<Vec3, BlockPos>) c.getArgument(name, Function.class)).apply(c.getSource().position());
    }

    public Function<Vec3, BlockPos> parse(StringReader r) throws CommandSyntaxException {
        int[] value = new int[3], relative = new int[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && (!r.canRead() || r.read() != ' ')) throw CommandSyntaxException.of("Incomplete (expected 3 coordinates)");
            // No local ^ coordinates here; Minecraft's BlockPosArgument also accepts them.
            if (r.canRead() && r.peek() == '~') {
                r.skip();
                relative[i] = 1;
                if (!r.canRead() || r.peek() == ' ') continue;
            }
            value[i] = r.readInt();
        }
        return p -> new BlockPos(value[0] + relative[0] * p.f_82479_, value[1] + relative[1] * p.f_82480_, value[2] + relative[2] * p.f_82481_);
    }
}
