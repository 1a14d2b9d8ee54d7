// Stand-in for Minecraft 1.17.1's TextComponent (literal text).
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    final String text;
    public TextComponent(String text) { this.text = text; }
    String contents() { return text; }
}
