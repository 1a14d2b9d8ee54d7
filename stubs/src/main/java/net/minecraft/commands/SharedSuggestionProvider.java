// Stand-in for Minecraft 1.17.1's SharedSuggestionProvider (a source that can get suggestions).
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import net.minecraft.resources.ResourceLocation;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82926_(Iterable<ResourceLocation> ids, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (ResourceLocation id : ids) {
            if (id.toString().startsWith(typed) || id.m_135827_().equals("minecraft") && id.m_135815_().startsWith(typed))
                builder.suggest(id.toString());
        }
        return builder.buildFuture();
    }
}
