// Stand-in for Brigadier's IntegerArgumentType (an int with a lower bound).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

/**
 * Only a lower bound here; Brigadier's IntegerArgumentType also takes a maximum.
 */
public record IntegerArgumentType(int min) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> c, String name) { return c.getArgument(name, Integer.class); }

    public Integer parse(StringReader r) throws CommandSyntaxException {
        int start = r.getCursor(), value = r.readInt();
        if (value >= min) return value;
        r.setCursor(start);
        throw CommandSyntaxException.of("Integer must not be less than " + min + ", found " + value);
    }
}
