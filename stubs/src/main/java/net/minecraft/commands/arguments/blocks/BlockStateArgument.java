// Stand-in for Minecraft 1.17.1's BlockStateArgument (`name[prop=value,...]` argument).
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;

public class BlockStateArgument implements ArgumentType<BlockInput> {
    public static BlockStateArgument m_116120_() { return new BlockStateArgument(); }

    public static BlockInput m_116123_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, BlockInput.class);
    }

    @Override
    public BlockInput parse(StringReader reader) throws CommandSyntaxException {
        return new BlockInput(BlockStateParser.read(reader));
    }
}
