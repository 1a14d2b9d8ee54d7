// Stand-in for Brigadier's SimpleCommandExceptionType (an error with a fixed message).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public record SimpleCommandExceptionType(Message message) implements CommandExceptionType {
    public CommandSyntaxException create() { return new CommandSyntaxException(this, message); }
}
