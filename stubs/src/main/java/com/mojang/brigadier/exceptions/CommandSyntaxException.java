// Stand-in for Brigadier's CommandSyntaxException (a command could not be parsed or run).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
    private final CommandExceptionType type;
    private final Message message;

    public CommandSyntaxException(CommandExceptionType type, Message message) {
        this.type = type;
        this.message = message;
    }

    // stand-in shortcut for the plain-text errors of the parsers
    public static CommandSyntaxException of(String text) {
        return new SimpleCommandExceptionType(new LiteralMessage(text)).create();
    }

    @Override
    public String getMessage() { return message.getString(); }
}
