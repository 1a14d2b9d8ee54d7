// Stand-in for Minecraft 1.17.1's BlockStateParser: reads and writes `name[prop=value,...]`.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BlockStateParser {
    public static BlockState read(StringReader reader) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocation.m_135818_(reader);
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == null) throw CommandSyntaxException.of("Unknown block type '" + id + "'");
        BlockState state = block.m_49966_();
        if (!reader.canRead() || reader.peek() != '[') return state;
        reader.skip();
        while (reader.canRead() && reader.peek() != ']') {
            String name = reader.readUnquotedString();
            Property property = block.getProperty(name);
            if (property == null) throw CommandSyntaxException.of("Block " + id + " does not have property '" + name + "'");
            reader.expect('=');
            String value = reader.readUnquotedString();
            Optional<?> v = property.getValue(value);
            if (v.isEmpty()) throw CommandSyntaxException.of("Block " + id + " does not accept '" + value + "' for " + name + " property");
            state = state.m_61124_(property, (Comparable) v.get());
            if (reader.canRead() && reader.peek() == ',') reader.skip();
        }
        reader.expect(']');
        return state;
    }

    public static String m_116769_(BlockState state) {
        List<String> props = new ArrayList<>();
        for (Map.Entry<Property<?>, Comparable<?>> e : state.getValues().entrySet())
            props.add(e.getKey().getName() + "=" + ((Property) e.getKey()).getName(e.getValue()));
        String id = String.valueOf(state.m_60734_().getRegistryName());
        return props.isEmpty() ? id : id + "[" + String.join(",", props) + "]";
    }
}
