// Stand-in for Minecraft 1.17.1's ResourceManager (data pack resources).
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.util.Collection;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only listing, existence and opening.
 */
public interface ResourceManager {
    Collection<ResourceLocation> m_6540_(String dir, Predicate<String> filter);
    boolean m_7165_(ResourceLocation rl);
    Resource m_142591_(ResourceLocation rl) throws IOException;
}
