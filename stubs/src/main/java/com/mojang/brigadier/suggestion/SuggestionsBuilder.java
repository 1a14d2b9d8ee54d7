// Stand-in for Brigadier's SuggestionsBuilder (collects completions for the input from start on).
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public record SuggestionsBuilder(String getInput, int getStart, List<Suggestion> list) {
    public SuggestionsBuilder(String input, int start) { this(input, start, new ArrayList<>()); }
    public String getRemaining() { return getInput.substring(getStart); }
    public SuggestionsBuilder createOffset(int start) { return new SuggestionsBuilder(getInput, start); }
    /**
     * Suggestions keep their added order and any duplicates; Brigadier removes duplicates and
     * sorts them ignoring case.
     */
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(List.copyOf(list))); }

    public SuggestionsBuilder suggest(String text) {
        if (!text.equals(getRemaining())) list.add(new Suggestion(text));
        return this;
    }
}
