// Stand-in for Minecraft 1.17.1's FriendlyByteBuf (its own byte buffer, no Netty).
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    final ByteBuffer out = ByteBuffer.allocate(1 << 20), in = out.duplicate();
    public FriendlyByteBuf writeInt(int v) { out.putInt(v); return this; }
    public int readInt() { return in.getInt(); }
    public FriendlyByteBuf m_130085_(ResourceLocation rl) {
        byte[] a = rl.toString().getBytes(UTF_8);
        // The length goes out as a four-byte int here, unlike Minecraft, which writes a VarInt
        // length.
        out.putInt(a.length).put(a);
        return this;
    }
    public ResourceLocation m_130281_() {
        byte[] a = new byte[in.getInt()];
        in.get(a);
        return new ResourceLocation(new String(a, UTF_8));
    }
}
