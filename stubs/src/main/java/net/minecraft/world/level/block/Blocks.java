// Stand-in for Minecraft 1.17.1's Blocks: the blocks the mod names, each registered with its BlockItem.
package net.minecraft.world.level.block;

import java.lang.reflect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.piston.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = reg("air"), f_50069_ = reg("stone"), f_50087_ = reg("chest", new ChestBlock(new Properties()));
    // each registered as minecraft:<field name> below
    public static Block f_49992_, f_49993_, f_49994_, f_49995_, f_49996_, f_49997_, f_49999_, f_50000_, f_50001_, f_50002_,
            f_50003_, f_50004_, f_50034_, f_50050_, f_50051_, f_50052_, f_50053_, f_50054_, f_50055_, f_50056_,
            f_50059_, f_50062_, f_50079_, f_50080_, f_50089_, f_50122_, f_50125_, f_50126_, f_50129_, f_50133_,
            f_50134_, f_50135_, f_50141_, f_50173_, f_50186_, f_50228_, f_50259_, f_50264_, f_50291_, f_50292_,
            f_50293_, f_50294_, f_50296_, f_50298_, f_50299_, f_50300_, f_50331_, f_50334_, f_50354_, f_50377_,
            f_50386_, f_50440_, f_50441_, f_50443_, f_50450_, f_50451_, f_50452_, f_50492_, f_50493_, f_50506_,
            f_50599_, f_50652_;

    static {
        reg("piston", new PistonBaseBlock(new Properties()));
        reg("piston_head", new PistonHeadBlock(new Properties()));
        reg("structure_void");
        try {
            for (Field f : Blocks.class.getFields()) if (f.get(null) == null) f.set(null, reg(f.getName()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Block reg(String name) { return reg(name, new Block(new Properties())); }

    static Block reg(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name));
        // Every block except air gets a BlockItem here, piston_head included, whereas Minecraft
        // registers its items separately and gives piston_head none.
        if (!name.equals("air")) ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft", name));
        return block;
    }
}
