// Stand-in for Minecraft 1.17.1's BlockStateArgument (`name[prop=value,...]` argument).
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;

public class BlockStateArgument implements ArgumentType<BlockInput> {
    public static BlockStateArgument m_116120_() { return new BlockStateArgument(); }
    public static BlockInput m_116123_(CommandContext<CommandSourceStack> c, String name) { return c.getArgument(name, BlockInput.class); }
    public BlockInput parse(StringReader r) throws CommandSyntaxException { return new BlockInput(BlockStateParser.read(r)); }
}
