// Stand-in for Minecraft 1.17.1's ArgumentTypes (registry of custom argument serializers).
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.*;
import java.util.*;

public class ArgumentTypes {
    public static final Map<String, ArgumentSerializer<?>> BY_NAME = new HashMap<>();
    public static <T extends ArgumentType<?>> void m_121601_(String name, Class<T> type, ArgumentSerializer<T> s) { BY_NAME.put(name, s); }
}
