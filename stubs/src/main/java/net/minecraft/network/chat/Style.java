// Stand-in for Minecraft 1.17.1's chat Style (the format codes applied; not rendered here).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style("");
    public final String codes;
    Style(String codes) { this.codes = codes; }
    public Style m_131140_(ChatFormatting f) { return new Style(codes + f); }
}
