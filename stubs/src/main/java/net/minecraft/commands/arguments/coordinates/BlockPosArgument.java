// Stand-in for Minecraft 1.17.1's BlockPosArgument: three ints, each absolute or `~`/`~n` relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<Function<Vec3, BlockPos>> {
    public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }

    @SuppressWarnings("unchecked")
    public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) {
        return ((Function<Vec3, BlockPos>) context.getArgument(name, Function.class)).apply(context.getSource().position());
    }

    // the value resolves the coordinates against the source's position
    @Override
    public Function<Vec3, BlockPos> parse(StringReader reader) throws CommandSyntaxException {
        int[] value = new int[3], relative = new int[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && (!reader.canRead() || reader.read() != ' ')) throw CommandSyntaxException.of("Incomplete (expected 3 coordinates)");
            if (reader.canRead() && reader.peek() == '~') {
                reader.skip();
                relative[i] = 1;
                if (!reader.canRead() || reader.peek() == ' ') continue;
            }
            value[i] = reader.readInt();
        }
        return p -> new BlockPos(value[0] + relative[0] * p.f_82479_, value[1] + relative[1] * p.f_82480_, value[2] + relative[2] * p.f_82481_);
    }
}
