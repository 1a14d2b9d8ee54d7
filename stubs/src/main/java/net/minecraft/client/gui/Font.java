// Stand-in for Minecraft 1.17.1's Font; compile-only.
package net.minecraft.client.gui;

public class Font {}
