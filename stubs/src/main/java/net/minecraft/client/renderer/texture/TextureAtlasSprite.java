// Stand-in for Minecraft 1.17.1's TextureAtlasSprite; compile-only.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {}
