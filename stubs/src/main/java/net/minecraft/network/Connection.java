// Stand-in for Minecraft 1.17.1's network Connection (no network here; only a parameter type).
package net.minecraft.network;

public class Connection {}
