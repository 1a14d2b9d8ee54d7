// Stand-in for Minecraft 1.17.1's ChatType.
package net.minecraft.network.chat;

public enum ChatType { SYSTEM }
