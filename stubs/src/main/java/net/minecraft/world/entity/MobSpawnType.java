// Stand-in for Minecraft 1.17.1's MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }
