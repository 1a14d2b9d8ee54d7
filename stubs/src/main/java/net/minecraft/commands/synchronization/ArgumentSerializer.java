// Stand-in for Minecraft 1.17.1's ArgumentSerializer (sends a custom argument type to clients).
package net.minecraft.commands.synchronization;

import com.google.gson.*;
import com.mojang.brigadier.arguments.*;
import net.minecraft.network.*;

public interface ArgumentSerializer<T extends ArgumentType<?>> {
    void m_6017_(T arg, FriendlyByteBuf buf);
    T m_7813_(FriendlyByteBuf buf);
    void m_6964_(T arg, JsonObject json);
}
