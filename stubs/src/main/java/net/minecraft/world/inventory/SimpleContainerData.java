// Stand-in for Minecraft 1.17.1's SimpleContainerData (ContainerData in an int array).
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    final int[] data;
    public SimpleContainerData(int size) { data = new int[size]; }
    public int m_6413_(int index) { return data[index]; }
    public void m_8050_(int index, int value) { data[index] = value; }
    public int m_6499_() { return data.length; }
}
