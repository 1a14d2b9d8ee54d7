// Stand-in for Minecraft 1.17.1's FriendlyByteBuf (its own byte buffer, no Netty).
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    final ByteBuffer b = ByteBuffer.allocate(1 << 20);
    int r;
    public FriendlyByteBuf writeInt(int v) {
        b.putInt(v);
        return this;
    }
    public int readInt() {
        r += 4;
        return b.getInt(r - 4);
    }
    public FriendlyByteBuf writeUtf(String s) {
        byte[] a = s.getBytes(StandardCharsets.UTF_8);
        b.putInt(a.length).put(a);
        return this;
    }
    public String readUtf() {
        int n = readInt();
        r += n;
        return new String(b.array(), r - n, n, StandardCharsets.UTF_8);
    }
    public FriendlyByteBuf m_130085_(ResourceLocation rl) { return writeUtf(rl.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(readUtf()); }
}
