// Stand-in for Forge's ModelProperty (a key of model data).
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {}
