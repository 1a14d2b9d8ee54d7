// Stand-in for Minecraft 1.17.1's SharedSuggestionProvider (a source that can get suggestions).
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82926_(Iterable<ResourceLocation> ids, SuggestionsBuilder b) {
        String typed = b.getRemaining().toLowerCase(Locale.ROOT);
        // Prefix match only, unlike the game, which also matches after each underscore.
        for (ResourceLocation id : ids)
            if (id.toString().startsWith(typed) || id.m_135827_().equals("minecraft") && id.m_135815_().startsWith(typed)) b.suggest(id.toString());
        return b.buildFuture();
    }
}
