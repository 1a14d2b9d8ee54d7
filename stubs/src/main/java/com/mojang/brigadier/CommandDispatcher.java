// Stand-in for Brigadier's CommandDispatcher: walks the command tree token by token, backtracking on failure.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    private CommandSyntaxException error;
    private int errorAt;

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        error = null;
        errorAt = -1;
        Command<S> command = find(roots, new StringReader(input), source, args);
        if (command == null) throw error != null ? error : CommandSyntaxException.of("Unknown or incomplete command");
        return command.run(new CommandContext<>(source, args));
    }

    // tries each visible node at the reader's position; returns the command of the first path that uses all input
    private Command<S> find(List<ArgumentBuilder<S, ?>> nodes, StringReader r, S source, Map<String, Object> args) {
        int start = r.getCursor();
        for (ArgumentBuilder<S, ?> node : nodes) {
            r.setCursor(start);
            if (!node.requirement.test(source)) continue;
            try {
                if (node.type == null) {
                    String rest = r.getRemaining(), name = node.name;
                    if (!rest.startsWith(name) || rest.length() > name.length() && rest.charAt(name.length()) != ' ') continue;
                    r.setCursor(start + name.length());
                } else {
                    args.put(node.name, node.type.parse(r));
                }
                if (!r.canRead()) {
                    if (node.command != null) return node.command;
                } else if (r.peek() != ' ') {
                    throw CommandSyntaxException.of("Expected whitespace to end one argument, but found trailing data");
                } else {
                    r.skip();
                    Command<S> command = find(node.children, r, source, args);
                    if (command != null) return command;
                }
            } catch (CommandSyntaxException e) {
                if (start > errorAt) { error = e; errorAt = start; }
            }
            if (node.type != null) args.remove(node.name);
        }
        return null;
    }
}
