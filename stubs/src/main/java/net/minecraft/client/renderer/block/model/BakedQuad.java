// Stand-in for Minecraft 1.17.1's BakedQuad; compile-only.
package net.minecraft.client.renderer.block.model;

public class BakedQuad {}
