// Stand-in for Mojang's PoseStack; compile-only.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
