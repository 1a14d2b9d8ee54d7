// Stand-in for Brigadier's ArgumentType (parses one argument value).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;

public interface ArgumentType<T> {
    T parse(StringReader r) throws CommandSyntaxException;
    default <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> c, SuggestionsBuilder b) { return Suggestions.empty(); }
}
