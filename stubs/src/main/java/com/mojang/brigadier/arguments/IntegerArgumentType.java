// Stand-in for Brigadier's IntegerArgumentType (an int with a lower bound).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer() { return new IntegerArgumentType(Integer.MIN_VALUE); }

    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor(), value = reader.readInt();
        if (value >= min) return value;
        reader.setCursor(start);
        throw CommandSyntaxException.of("Integer must not be less than " + min + ", found " + value);
    }
}
