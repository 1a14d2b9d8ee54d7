// Stand-in for Minecraft 1.17.1's Commands (the server's command dispatcher).
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

    /**
     * Errors are printed to standard output here; Minecraft sends them to the command source as
     * failure messages.
     */
    public int performCommand(CommandSourceStack source, String line) {
        try {
            return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (CommandSyntaxException e) {
            System.out.println("[error] " + e.getMessage());
            return 0;
        }
    }
}
