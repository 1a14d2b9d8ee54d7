// Stand-in for Brigadier's ArgumentBuilder; here the builder is also the command tree node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public final String name;
    public final ArgumentType<?> type; // null for a literal
    public Predicate<S> requirement = s -> true;
    public Command<S> command;
    protected ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    /**
     * A second child with the same name becomes a separate entry here; Brigadier merges it into
     * the existing node.
     */
    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
}
