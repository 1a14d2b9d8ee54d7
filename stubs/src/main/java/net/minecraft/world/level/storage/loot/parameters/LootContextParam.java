// Stand-in for Minecraft 1.17.1's LootContextParam.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {}
