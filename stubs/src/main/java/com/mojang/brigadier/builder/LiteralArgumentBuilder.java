// Stand-in for Brigadier's LiteralArgumentBuilder (a fixed word node).
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) { super(literal, null); }
}
