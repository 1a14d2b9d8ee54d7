// Stand-in for Minecraft 1.17.1's BlockStateParser: reads and writes `name[prop=value,...]`.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.registries.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BlockStateParser {
    // Reads only an id and bracketed properties; Minecraft's parser also takes #tags and a
    // trailing {nbt}.
    public static BlockState read(StringReader r) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocation.m_135818_(r);
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == null) throw CommandSyntaxException.of("Unknown block type '" + id + "'");
        BlockState state = block.m_49966_();
        if (!r.canRead() || r.peek() != '[') return state;
        r.skip();
        while (r.canRead() && r.peek() != ']') {
            String name = r.readUnquotedString();
            Property property = block.getProperty(name);
            if (property == null) throw CommandSyntaxException.of("Block " + id + " does not have property '" + name + "'");
            r.expect('=');
            String value = r.readUnquotedString();
            Optional<Comparable> v = property.getValue(value);
            if (v.isEmpty()) throw CommandSyntaxException.of("Block " + id + " does not accept '" + value + "' for " + name + " property");
            // A repeated property just takes its last value here; Minecraft rejects the duplicate.
            state = state.m_61124_(property, v.get());
            if (r.canRead() && r.peek() == ',') r.skip();
        }
        r.expect(']');
        return state;
    }

    public static String m_116769_(BlockState state) {
        StringJoiner props = new StringJoiner(",", "[", "]").setEmptyValue("");
        state.getValues().forEach((p, v) -> props.add(p.getName() + "=" + ((Property) p).getName(v)));
        return state.m_60734_().getRegistryName() + props.toString();
    }
}
