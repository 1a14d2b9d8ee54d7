// Stand-in for Minecraft 1.17.1's ResourceManagerReloadListener.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
    void m_6213_(ResourceManager manager);
}
