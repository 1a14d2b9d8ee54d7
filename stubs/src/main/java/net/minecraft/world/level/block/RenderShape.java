// Stand-in for Minecraft 1.17.1's RenderShape.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL }
