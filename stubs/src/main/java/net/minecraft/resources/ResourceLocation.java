// Stand-in for Minecraft 1.17.1's ResourceLocation (namespace:path).
package net.minecraft.resources;

import com.mojang.brigadier.StringReader;

public record ResourceLocation(String m_135827_, String m_135815_) {
    /**
     * Characters are not checked here, unlike Minecraft, which throws ResourceLocationException
     * for an invalid namespace or path.
     */
    public ResourceLocation(String s) { this(s.indexOf(':') > 0 ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1)); }
    public String toString() { return m_135827_ + ":" + m_135815_; }
    public int hashCode() { return toString().hashCode(); }
    public static ResourceLocation m_135818_(StringReader r) {
        int start = r.getCursor();
        while (r.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_.-:/".indexOf(r.peek()) >= 0) r.skip();
        return new ResourceLocation(r.getString().substring(start, r.getCursor()));
    }
}
