// Stand-in for Minecraft 1.17.1's BaseComponent (own text, then the siblings').
package net.minecraft.network.chat;

import java.util.*;

public abstract class BaseComponent implements MutableComponent {
    final List<Component> siblings = new ArrayList<>();
    Style style = Style.f_131099_;
    abstract String contents();
    public String getString() {
        StringBuilder b = new StringBuilder(contents());
        siblings.forEach(c -> b.append(c.getString()));
        return b.toString();
    }
    public Style m_7383_() { return style; }
    public MutableComponent m_6270_(Style s) { style = s; return this; }
    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
}
