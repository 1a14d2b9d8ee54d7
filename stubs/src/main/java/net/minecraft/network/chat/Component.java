// Stand-in for Minecraft 1.17.1's chat Component (getString() gives the whole text).
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message, FormattedText {
    Style m_7383_();
}
