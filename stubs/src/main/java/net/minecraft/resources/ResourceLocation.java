// Stand-in for Minecraft 1.17.1's ResourceLocation (namespace:path).
package net.minecraft.resources;

import com.mojang.brigadier.StringReader;

public class ResourceLocation {
    final String ns, path;
    public ResourceLocation(String s) { this(s.indexOf(':') > 0 ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1)); }
    public ResourceLocation(String ns, String path) {
        this.ns = ns;
        this.path = path;
    }
    public String m_135827_() { return ns; }
    public String m_135815_() { return path; }
    public String toString() { return ns + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.ns.equals(ns) && r.path.equals(path); }
    public int hashCode() { return toString().hashCode(); }
    public static ResourceLocation m_135818_(StringReader r) {
        int start = r.getCursor();
        while (r.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_.-:/".indexOf(r.peek()) >= 0) r.skip();
        return new ResourceLocation(r.getString().substring(start, r.getCursor()));
    }
}
