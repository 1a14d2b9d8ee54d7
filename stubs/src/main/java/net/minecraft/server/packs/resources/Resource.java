// Stand-in for Minecraft 1.17.1's Resource (an opened resource).
package net.minecraft.server.packs.resources;

import java.io.*;

public interface Resource extends Closeable {
    InputStream m_6679_();
    default void close() {}
}
