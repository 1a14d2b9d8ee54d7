// Stand-in for Forge's CapabilityToken (its anonymous subclass names the capability type).
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {}
