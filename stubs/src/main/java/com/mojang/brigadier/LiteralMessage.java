// Stand-in for Brigadier's LiteralMessage (a plain-text Message).
package com.mojang.brigadier;

public record LiteralMessage(String getString) implements Message {}
