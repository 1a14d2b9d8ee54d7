// Stand-in for Brigadier's CommandDispatcher: walks the command tree token by token, backtracking on failure.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    private CommandSyntaxException error;
    private int errorAt;
    /**
     * register returns nothing and keeps the builder; Brigadier's register builds a node, adds it
     * under the root and returns it.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        error = CommandSyntaxException.of("Unknown or incomplete command");
        errorAt = -1;
        Command<S> command = find(roots, new StringReader(input), source, args);
        if (command == null) throw error;
        return command.run(new CommandContext<>(source, args));
    }

    // first path using all input wins; else the error from the furthest position is thrown
    private Command<S> find(List<ArgumentBuilder<S, ?>> nodes, StringReader r, S source, Map<String, Object> args) {
        int start = r.getCursor();
        for (ArgumentBuilder<S, ?> node : nodes) {
            r.setCursor(start);
            if (!node.requirement.test(source)) continue;
            try {
                if (node.type != null) args.put(node.name, node.type.parse(r));
                else if ((r.getRemaining() + " ").startsWith(node.name + " ")) r.setCursor(start + node.name.length());
                else continue;
                if (!r.canRead()) {
                    if (node.command != null) return node.command;
                } else if (r.read() != ' ') {
                    throw CommandSyntaxException.of("Expected whitespace to end one argument, but found trailing data");
                } else {
                    Command<S> command = find(node.children, r, source, args);
                    if (command != null) return command;
                }
            } catch (CommandSyntaxException e) {
                if (start > errorAt) {
                    error = e;
                    errorAt = start;
                }
            }
            if (node.type != null) args.remove(node.name);
        }
        return null;
    }
}
