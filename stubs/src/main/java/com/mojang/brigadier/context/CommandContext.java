// Stand-in for Brigadier's CommandContext (source and parsed arguments).
package com.mojang.brigadier.context;

import java.util.*;

public record CommandContext<S>(S getSource, Map<String, Object> args) {
    public <V> V getArgument(String name, Class<V> type) {
        if (!args.containsKey(name)) throw new IllegalArgumentException("No such argument '" + name + "'");
        return type.cast(args.get(name));
    }
}
