// Stand-in for Minecraft 1.17.1's Pose.
package net.minecraft.world.entity;

public enum Pose { DYING }
