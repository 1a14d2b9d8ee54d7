// Stand-in for Brigadier's CommandSyntaxException (a command could not be parsed or run).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(CommandExceptionType type, Message message) { super(message.getString()); }
    // not in Brigadier: the plain-text errors of the parsers
    public static CommandSyntaxException of(String text) { return new SimpleCommandExceptionType(new LiteralMessage(text)).create(); }
}
