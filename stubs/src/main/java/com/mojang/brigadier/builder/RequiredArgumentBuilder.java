// Stand-in for Brigadier's RequiredArgumentBuilder (a named argument node).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.*;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public RequiredArgumentBuilder(String name, ArgumentType<T> type) { super(name, type); }
}
