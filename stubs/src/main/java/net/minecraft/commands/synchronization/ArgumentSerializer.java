// Stand-in for Minecraft 1.17.1's ArgumentSerializer (sends a custom argument type to clients).
package net.minecraft.commands.synchronization;

import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.network.FriendlyByteBuf;

public interface ArgumentSerializer<T extends ArgumentType<?>> {
    void m_6017_(T argument, FriendlyByteBuf buffer);

    T m_7813_(FriendlyByteBuf buffer);

    void m_6964_(T argument, JsonObject json);
}
