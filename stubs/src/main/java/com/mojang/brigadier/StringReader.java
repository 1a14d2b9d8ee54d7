// Stand-in for Brigadier's StringReader (cursor over a command line).
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;

public class StringReader {
    private final String s;
    private int cursor;
    public StringReader(String s) { this.s = s; }
    public String getString() { return s; }
    public int getCursor() { return cursor; }
    public void setCursor(int c) { cursor = c; }
    public String getRemaining() { return s.substring(cursor); }
    public boolean canRead() { return cursor < s.length(); }
    public char peek() { return s.charAt(cursor); }
    public void skip() { cursor++; }
    public char read() { return s.charAt(cursor++); }

    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) throw CommandSyntaxException.of("Expected '" + c + "'");
        skip();
    }

    /**
     * On a bad number the cursor stays past the consumed characters here; Brigadier moves it back
     * to where the number began.
     */
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && (Character.isDigit(peek()) || peek() == '-' || peek() == '.')) skip();
        String n = s.substring(start, cursor);
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            throw CommandSyntaxException.of(n.isEmpty() ? "Expected integer" : "Invalid integer '" + n + "'");
        }
    }

    /**
     * On an invalid boolean Brigadier also resets the cursor to its start, but this stub does not.
     */
    public boolean readBoolean() throws CommandSyntaxException {
        String v = readString();
        if (v.equals("true") || v.equals("false")) return v.equals("true");
        throw CommandSyntaxException.of(v.isEmpty() ? "Expected bool" : "Invalid boolean, expected 'true' or 'false' but found '" + v + "'");
    }

    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && (Character.isLetterOrDigit(peek()) && peek() < 128 || "_-.+".indexOf(peek()) >= 0)) skip();
        return s.substring(start, cursor);
    }

    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"' && peek() != '\'') return readUnquotedString();
        char quote = read();
        StringBuilder b = new StringBuilder();
        while (canRead()) {
            char c = read();
            if (c == quote) return b.toString();
            if (c == '\\' && canRead() && (c = read()) != quote && c != '\\') throw CommandSyntaxException.of("Invalid escape sequence '" + c + "' in quoted string");
            b.append(c);
        }
        throw CommandSyntaxException.of("Unclosed quoted string");
    }
}
