/*
 * Exercises the /oneblock commands and the data item on a test server by running text commands and
 * reading back phase files, the Config maps and blocks in the world. Config maps and files outlive
 * a test, so tests that change them put the old text or the defaults back, mostly in finally
 * blocks. phase gives the serialized entries of a phase, and count tallies blocks of one id in a
 * box.
 */
package oneblock;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

import oneblock.commands.StructureArgument;
import oneblock.weighteditems.WeightedActivable;
import oneblock.weighteditems.WeightedBlock;
import oneblock.weighteditems.WeightedCommand;
import oneblock.weighteditems.WeightedMob;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.weighteditems.WeightedStructure;
import oneblock.weighteditems.WeightedTile;
import oneblock.world.BlockContent;
import oneblock.world.Config;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

public class CommandsTest extends ServerTest {

    static List<String> phase(int mined) {
        // Throws NullPointerException when no phase has that key.
        return Config.contentByMined.get(mined).serialize();
    }

    /**
     * Counts blocks with the id for x from fromX to toX, y 62 to 66 and z -3 to 3, a box around a
     * structure placed near height 64.
     */
    static int count(String id, int fromX, int toX) {
        int found = 0;
        for (int x = fromX; x <= toX; x++) {
            for (int y = 62; y <= 66; y++) {
                for (int z = -3; z <= 3; z++) {
                    if (Main.level.m_8055_(new BlockPos(x, y, z)).m_60734_().getRegistryName().toString().equals(id)) found++;
                }
            }
        }
        return found;
    }

    @Test
    void dataItemStoresTheMobInsteadOfHurtingIt() throws Exception {
        // Color 3 gives the stored tag a value beyond the id to check.
        LivingEntity cow = (LivingEntity) EntityType.m_20642_(TagParser.m_129359_("{id:\"cow\",Color:3}"), Main.level).get();
        Main.level.m_7967_(cow);
        run("hold oneblock:data_item", "hit " + Main.level.entities.indexOf(cow));
        CompoundTag stored = Main.player.m_21205_().m_41783_();
        assertEquals("minecraft:cow", stored.m_128461_("id"));
        assertEquals(3, stored.m_128451_("Color"));
        // Hitting with the data item stores the tag without UUID and Pos and leaves the cow at 20
        // health.
        assertFalse(stored.m_128441_("UUID") || stored.m_128441_("Pos"));
        assertEquals(20, cow.health);
    }

    @Test
    void listNamesPhasesAndEntries() {
        String out = run("/oneblock list");
        for (String name : new String[] {"Plains", "Underground", "Mountain", "Ocean", "Jungle", "Desert", "Nether", "End", "All in one"}) {
            assertTrue(out.contains(name), name);
        }
        // Phase 0 lists its entries as id;weight, joined by commas.
        assertTrue(run("/oneblock list 0").contains("minecraft:f_50440_;80, minecraft:f_50050_;10"));
    }

    @Test
    void fillGetRemoveAndClear() throws Exception {
        // A chest at 300 64 0 holds one stack per kind of entry, with stone in two slots; each
        // stack's count becomes the weight.
        run("set 300 64 0 minecraft:chest", "put 300 64 0 0 minecraft:stone 5", "put 300 64 0 1 oneblock:data_item 2 {id:\"zombie\"}",
            "put 300 64 0 2 minecraft:stone 3", "put 300 64 0 3 oneblock:data_item 1 {oblevel:0}", "put 300 64 0 4 oneblock:data_item 4 {obcmd:\"say hi\"}",
            "put 300 64 0 5 minecraft:enchanted_book 6", "put 300 64 0 6 oneblock:data_item 2 {oneblock:\"minecraft:chest\",LootTable:\"minecraft:chests/test\"}");
        assertTrue(run("/oneblock fill Test 300 64 0 100 minecraft:piston[facing=up] 7 9").contains("Phase Test created at 100"));
        CompoundTag file = TagParser.m_129359_(read("config/oneblock/phases/100.nbt"));
        assertEquals("Test 7 9 minecraft:piston#facing=up", file.m_128461_("name") + " " + file.m_128451_("cooldown") + " " + file.m_128451_("power") + " " + file.m_128461_("texture"));
        // The stone stacks of 5 and 3 merge into one entry of weight 8, and the enchanted book
        // becomes an item entity entry of weight 6.
        assertEquals(new HashSet<>(List.of("minecraft:stone;8", "entity{id:\"zombie\"};2", "oneblock:0;1", "cmd:say hi;4",
            "entity{Item:{Count:1b,id:\"minecraft:enchanted_book\"},id:\"minecraft:item\"};6", "tile{LootTable:\"minecraft:chests/test\",oneblock:\"minecraft:chest\"};2")), new HashSet<>(phase(100)));

        // get writes phase 100 into a second chest, and phase 101 filled from it must match, which
        // round-trips fillInventory.
        assertTrue(run("set 302 64 0 minecraft:chest", "/oneblock get 100 302 64 0").contains("Phase entries put in the inventory"));
        run("/oneblock fill Again 302 64 0 101");
        assertEquals(new HashSet<>(phase(100)), new HashSet<>(phase(101)));

        assertTrue(run("/oneblock remove 101").contains("Phase Again removed"));
        assertFalse(new File("config/oneblock/phases/101.nbt").exists() || Config.contentByMined.containsKey(101));
        run("/oneblock remove 100");
        try {
            assertTrue(run("/oneblock clear").contains("All phases removed"));
            assertEquals(0, new File("config/oneblock/phases").list().length);
            // With no phase left, the list output ends at its heading.
            assertTrue(run("/oneblock reload", "/oneblock list").trim().endsWith("List"));
        } finally {
            // Puts the default phases back and saves them, since remove and clear deleted the
            // files.
            Config.contentByMined = Config.getDefault();
            Config.serialize();
        }
    }

    @Test
    void guaranteedAndCommandEntriesComeOutAtTheirCount() throws Exception {
        // The file texts are kept so the finally block can write them back.
        String plains = read("config/oneblock/phases/0.nbt"), guaranteeds = read("config/oneblock/guaranteeds.nbt");
        try {
            // Guaranteed entries go to 20 (the held cow), 21 (the chest's contents) and 22 (a
            // command), plus a command of weight 5 in phase 0; the leading slash of "/oneblock
            // list 0" is dropped when saved.
            run("hold oneblock:data_item 1 {id:\"cow\"}", "/oneblock addGuaranteed 20", "set 310 64 5 minecraft:chest", "/oneblock addGuaranteed 21 310 64 5",
                "/oneblock addCommand \"/oneblock list 0\" 0 5 false", "/oneblock addCommand \"oneblock list 350\" 22 1 true");
            assertTrue(read("config/oneblock/phases/0.nbt").contains("content: \"oneblock list 0\""));
            String saved = read("config/oneblock/guaranteeds.nbt");
            assertTrue(saved.contains("block: 20") && saved.contains("block: 21") && saved.contains("block: 22"));
            // The output must show the cow from the held tag, the chest with its empty item list
            // and the text from the guaranteed command.
            String out = run("tp 310 65 0", "hold oneblock:ob_maker 1 {mined:19,block:\"minecraft:air\"}", "use 310 64 0", "tick", "entities", "tick", "show 310 64 0", "break 310 64 0", "tick");
            assertTrue(out.contains("cow 310.5 65.5 0.5") && out.contains("minecraft:chest {Items:[]"), out);
            assertTrue(out.contains("[cmd] [minecraft:stone;46"), out);
        } finally {
            FileUtils.writeStringToFile(new File("config/oneblock/phases/0.nbt"), plains, "UTF-8");
            FileUtils.writeStringToFile(new File("config/oneblock/guaranteeds.nbt"), guaranteeds, "UTF-8");
            run("/oneblock reload");
        }
    }

    @Test
    void structuresFromDataPacks() throws Exception {
        run("tp 400 65 0");
        // count checks the hut's two stone blocks and one chest in the box around x 400.
        assertFalse(run("/oneblock Placestruct oneblock:hut.nbt").contains("error"));
        assertEquals(2, count("minecraft:stone", 397, 403));
        assertEquals(1, count("minecraft:chest", 397, 403));
        assertTrue(run("/oneblock Placestruct oneblock:nothing.nbt").contains("This structure does not exist"));
        assertTrue(run("/oneblock struct 0 oneblock:hut.nbt 3 false").contains("Structure added to Plains"));
        // The entry keeps the structures folder and the .nbt ending, with weight 3.
        assertTrue(phase(0).contains("structure:oneblock:structures/hut.nbt;3"));
        run("/oneblock struct 23 oneblock:hut.nbt 3 true", "/oneblock reload");
        // With true, the structure becomes the guaranteed entry at 23 and survives a reload.
        assertInstanceOf(WeightedStructure.class, Config.guaranteedByMined.get(23));
        // A one block started at mined 22 reaches 23 on the tick and places the hut around x 420.
        run("hold oneblock:ob_maker 1 {mined:22,block:\"minecraft:air\"}", "use 420 64 0", "tick");
        assertEquals(1, count("minecraft:chest", 417, 423));
        // Both maps were changed by the struct commands, so the defaults are restored and saved.
        Config.contentByMined = Config.getDefault();
        Config.guaranteedByMined = Config.getDefaultGuaranteed();
        Config.serialize();
    }

    @Test
    void structureArgumentSuggestsAndCrossesTheNetwork() throws Exception {
        // The argument is built from the .nbt resources under structures; the prefix oneblock:h
        // must suggest the hut first.
        StructureArgument argument = StructureArgument.struct(OneBlock.resourceManager.m_6540_("structures", path -> path.endsWith(".nbt")));
        CommandContext<Object> context = new CommandContext<>(Main.player.createCommandSourceStack(), Map.of());
        List<Suggestion> suggested = argument.listSuggestions(context, new SuggestionsBuilder("oneblock:h", 0)).get().getList();
        assertEquals("oneblock:hut.nbt", suggested.get(0).getText());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        // Writing the argument to a network buffer and reading it back must keep the same
        // suggestions, and its JSON form must hold one entry under features.
        new StructureArgument.Serializer().m_6017_(argument, buffer);
        StructureArgument received = new StructureArgument.Serializer().m_7813_(buffer);
        assertEquals(suggested, received.listSuggestions(context, new SuggestionsBuilder("oneblock:h", 0)).get().getList());
        JsonObject json = new JsonObject();
        new StructureArgument.Serializer().m_6964_(argument, json);
        assertEquals(1, json.getAsJsonArray("features").size());
    }

    @Test
    void phaseFileReadsBackEveryEntryType() throws Exception {
        // One entry of each kind, weights 1 to 6, with a tile tag lacking "oneblock" so the
        // default block id gets filled in.
        BlockContent content = new BlockContent(4, 6, "minecraft:stone", "Every");
        for (WeightedActivable<?> item : List.of(new WeightedBlock(Blocks.f_50069_, 1), new WeightedCommand("say hi", 2), new WeightedMob("pig", 3), new WeightedOneBlock(0, 4),
            new WeightedStructure(new ResourceLocation("oneblock", "structures/hut.nbt"), 5), new WeightedTile(TagParser.m_129359_("{LootTable:\"x\"}"), 6))) {
            content.addItem(item);
        }
        // Phase 105 is written to its file and every phase is read back by deserialize, so the
        // entry text, cooldown and power must all survive.
        Config.serializeLevel(105, content);
        try {
            Config.deserialize();
            BlockContent read = Config.contentByMined.get(105);
            assertEquals(new HashSet<>(content.serialize()), new HashSet<>(read.serialize()));
            assertEquals(4 + 6, read.getCooldown() + read.getPower());
        } finally {
            // Deleting the extra file and reloading leaves the usual phases for later tests.
            new File("config/oneblock/phases/105.nbt").delete();
            Config.deserialize();
        }
    }
}
