// Stand-in for Brigadier's Suggestions (a list of completions).
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public record Suggestions(List<Suggestion> getList) {
    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(List.of()));
    }
}
