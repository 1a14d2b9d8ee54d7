// Stand-in for Minecraft 1.17.1's TagParser (reads SNBT).
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
    static final String I = "[-+]?(0|[1-9][0-9]*)", R = "[-+]?([0-9]+[.]?|[0-9]*[.][0-9]+)(e[-+]?[0-9]+)?";
    final String s;
    int p;
    TagParser(String s) { this.s = s; }
    public static CompoundTag m_129359_(String s) throws CommandSyntaxException {
        TagParser r = new TagParser(s);
        if (r.peek() != '{') throw r.err("Expected '{'");
        Tag t = r.value();
        if (r.peek() != 0) throw r.err("Trailing data");
        return (CompoundTag) t;
    }
    CommandSyntaxException err(String m) { return CommandSyntaxException.of(m + " at: " + s.substring(Math.max(0, p - 20), p) + "<--[HERE]"); }
    char peek() {
        while (p < s.length() && Character.isWhitespace(s.charAt(p))) p++;
        return p < s.length() ? s.charAt(p) : 0;
    }
    boolean eat(char c) { return peek() == c && ++p > 0; }
    void expect(char c) throws CommandSyntaxException { if (!eat(c)) throw err("Expected '" + c + "'"); }
    String str() throws CommandSyntaxException {
        char q = peek();
        int st = p;
        if (q == '"' || q == '\'') {
            StringBuilder b = new StringBuilder();
            for (p++; p < s.length(); ) {
                char c = s.charAt(p++);
                if (c == q) return b.toString();
                // Any character after a backslash is kept here; Brigadier's quoted strings allow
                // only the quote or a backslash after it.
                b.append(c == '\\' && p < s.length() ? s.charAt(p++) : c);
            }
            throw err("Unclosed quoted string");
        }
        while (p < s.length() && String.valueOf(s.charAt(p)).matches("[\\w.+-]")) p++;
        if (st == p) throw err("Expected value");
        return s.substring(st, p);
    }
    Tag value() throws CommandSyntaxException {
        if (eat('{')) {
            CompoundTag t = new CompoundTag();
            while (peek() != '}') {
                String k = str();
                expect(':');
                t.put(k, value());
                if (!eat(',')) break;
            }
            expect('}');
            return t;
        }
        if (eat('[')) {
            char k = s.startsWith(";", p + 1) && "BIL".indexOf(s.charAt(p)) >= 0 ? s.charAt(p) : 0;
            if (k != 0) p += 2;
            ListTag l = new ListTag();
            while (peek() != ']') {
                Tag e = value();
                // Any number enters a typed array and is narrowed; Minecraft requires each
                // element's type to match the array, as 1b for [B;...].
                if (k != 0 ? !(e instanceof NumericTag) : !l.isEmpty() && e.m_7060_() != l.m_7264_()) throw err("Wrong element type");
                l.add(e);
                if (!eat(',')) break;
            }
            expect(']');
            if (k == 0) return l;
            return ArrayTag.of(k == 'L' ? 12 : k == 'I' ? 11 : 7, l.stream().mapToLong(e -> ((NumericTag) e).v.longValue()).toArray());
        }
        char c = peek();
        String u = str();
        if (c == '"' || c == '\'') return StringTag.m_129297_(u);
        String n = u.substring(0, u.length() - 1);
        try {
            if (is(R + "f", u)) return new NumericTag(Float.parseFloat(n));
            if (is(I + "b", u)) return new NumericTag(Byte.parseByte(n));
            if (is(I + "s", u)) return new NumericTag(Short.parseShort(n));
            if (is(I + "l", u)) return new NumericTag(Long.parseLong(n));
            if (is(I, u)) return IntTag.m_128679_(Integer.parseInt(u));
            if (is(R + "d|" + R.replace("[.]?", "[.]"), u)) return DoubleTag.m_128500_(Double.parseDouble(u));
        } catch (NumberFormatException e) {
        }
        if (is("true|false", u)) return new NumericTag((byte) (is("true", u) ? 1 : 0));
        return StringTag.m_129297_(u);
    }
    static boolean is(String re, String u) { return u.matches("(?i)" + re); }
}
