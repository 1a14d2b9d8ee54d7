// Stand-in for Minecraft 1.17.1's chat Style (the format codes applied; not rendered here).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(String codes) {
    public static final Style f_131099_ = new Style("");
    public Style m_131140_(ChatFormatting f) { return new Style(codes + f); }
}
