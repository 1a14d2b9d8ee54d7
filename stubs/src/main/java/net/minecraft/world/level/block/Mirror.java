// Stand-in for Minecraft 1.17.1's Mirror (LEFT_RIGHT flips z, FRONT_BACK flips x).
package net.minecraft.world.level.block;

public enum Mirror { NONE, LEFT_RIGHT, FRONT_BACK }
