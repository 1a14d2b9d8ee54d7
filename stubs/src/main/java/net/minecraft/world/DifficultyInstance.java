// Stand-in for Minecraft 1.17.1's DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {}
