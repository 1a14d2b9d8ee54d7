// Stand-in for Minecraft 1.17.1's NonNullList (fixed size, clear() resets to the default).
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    final List<E> l;
    final E d;
    NonNullList(int size, E d) { l = new ArrayList<>(Collections.nCopies(size, d)); this.d = d; }
    public static <E> NonNullList<E> m_122780_(int size, E d) { return new NonNullList<>(size, d); }
    public E get(int i) { return l.get(i); }
    public E set(int i, E e) { return l.set(i, e); }
    public int size() { return l.size(); }
    public void clear() { Collections.fill(l, d); }
}
