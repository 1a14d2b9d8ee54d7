// Stand-in for Minecraft 1.17.1's MobEffectInstance; no effects exist here.
package net.minecraft.world.effect;

public class MobEffectInstance {}
