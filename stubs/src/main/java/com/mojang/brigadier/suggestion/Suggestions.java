// Stand-in for Brigadier's Suggestions (a list of completions).
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public record Suggestions(List<Suggestion> getList) {
    public static CompletableFuture<Suggestions> empty() { return CompletableFuture.completedFuture(new Suggestions(List.of())); }
}
