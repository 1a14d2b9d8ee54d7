// Stand-in for Minecraft 1.17.1's FormattedText.
package net.minecraft.network.chat;

public interface FormattedText {}
