// Stand-in for Minecraft 1.17.1's ModelResourceLocation; compile-only.
package net.minecraft.client.resources.model;

public class ModelResourceLocation {
    public ModelResourceLocation(String s) {}
}
