/*
 * Keeps two static tables, read by other code, that describe what the one-block world produces:
 * contentByMined maps a mined-block count to the BlockContent phase that starts there, and
 * guaranteedByMined maps an exact mined count to a single item. deserialize fills both from SNBT
 * text files, with one file per phase under config/oneblock/phases/ named after its key, plus
 * config/oneblock/guaranteeds.nbt. When the phases folder or the guaranteed file is missing, it
 * takes the built-in defaults and writes them out. The serialize methods turn the maps back into
 * those files, so both maps must be assigned before any of them is called.
 */
package oneblock.world;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.SnbtPrinterTagVisitor;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import oneblock.weighteditems.WeightedActivable;
import oneblock.weighteditems.WeightedBlock;
import oneblock.weighteditems.WeightedCommand;
import oneblock.weighteditems.WeightedMob;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.weighteditems.WeightedStructure;
import oneblock.weighteditems.WeightedTile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class Config
{
    /**
     * Phase table keyed by the mined count at which each phase begins (0, 350, 900 … 7500 by
     * default). It is null until deserialize runs or it is assigned, and serialize iterates it
     * directly.
     */
    public static HashMap<Integer, BlockContent> contentByMined;
    /**
     * Guaranteed items keyed by an exact mined count. The defaults use 349 and 1499, each one
     * below the 350 and 1500 phase keys.
     */
    public static HashMap<Integer, WeightedActivable<?>> guaranteedByMined;

    public Config()
    {
    }

    /**
     * Builds a new map on every call, so callers may change the result without touching later
     * defaults. It defines nine phases, and the last one, at 7500, holds no blocks of its own.
     */
    public static HashMap<Integer, BlockContent> getDefault()
    {
        HashMap<Integer, BlockContent> contentByMined = new HashMap<>();
        // Each loot-table tag is parsed once and the same tag object is handed to every
        // WeightedTile that uses it. For example, mineshaft_chest goes into eight phases and
        // dungeon_chest into seven. A parse failure here would give an empty tag rather than an
        // exception.
        CompoundTag bonus_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/spawn_bonus_chest\"}");
        CompoundTag mineshaft_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/abandoned_mineshaft\"}");
        CompoundTag dungeon_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/simple_dungeon\"}");
        CompoundTag igloo_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/igloo_chest\"}");
        CompoundTag big_underwater_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/underwater_ruin_big\"}");
        CompoundTag small_underwater_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/underwater_ruin_small\"}");
        CompoundTag shipwreck_treasure_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/shipwreck_treasure\"}");
        CompoundTag nether_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/nether_bridge\"}");
        CompoundTag end_chest = getTagFromSnbt("{LootTable:\"minecraft:chests/end_city_treasure\"}");
        // Each phase gets a block id string, a label and a varargs list of weighted blocks, mobs
        // and chest tiles. The numbers are the weights given to each item's constructor.
        contentByMined.put(0, new BlockContent("minecraft:dirt", "Plains",
                new WeightedBlock(Blocks.f_50440_, 80),
                new WeightedBlock(Blocks.f_50050_, 10),
                new WeightedBlock(Blocks.f_49999_, 25),
                new WeightedBlock(Blocks.f_50129_, 20),
                new WeightedBlock(Blocks.f_50133_, 4),
                new WeightedBlock(Blocks.f_50186_, 6),
                new WeightedBlock(Blocks.f_50599_, 32),
                new WeightedBlock(Blocks.f_50001_, 20),
                new WeightedMob("pig", 3),
                new WeightedMob("cow", 3),
                new WeightedMob("chicken", 3),
                new WeightedMob("sheep", 3),
                new WeightedTile(bonus_chest, 3)
        ));

        contentByMined.put(350, new BlockContent("minecraft:stone", "Underground",
                new WeightedBlock(Blocks.f_50069_, 46),
                new WeightedBlock(Blocks.f_49994_, 30),
                new WeightedBlock(Blocks.f_49997_, 15),
                new WeightedBlock(Blocks.f_49996_, 12),
                new WeightedBlock(Blocks.f_49999_, 4),
                new WeightedBlock(Blocks.f_50050_, 3),
                new WeightedBlock(Blocks.f_50052_, 2),
                new WeightedBlock(Blocks.f_50001_, 4),
                new WeightedBlock(Blocks.f_50000_, 4),
                new WeightedBlock(Blocks.f_50440_, 4),
                new WeightedBlock(Blocks.f_50122_, 23),
                new WeightedBlock(Blocks.f_50228_, 23),
                new WeightedBlock(Blocks.f_50334_, 23),
                new WeightedBlock(Blocks.f_50493_, 15),
                new WeightedBlock(Blocks.f_50129_, 9),
                new WeightedBlock(Blocks.f_50133_, 8),
                new WeightedBlock(Blocks.f_50186_, 8),
                new WeightedBlock(Blocks.f_50599_, 11),
                new WeightedMob("mooshroom", 5),
                new WeightedMob("zombie", 5),
                new WeightedMob("spider", 5),
                new WeightedMob("creeper", 5),
                new WeightedTile(mineshaft_chest, 1),
                new WeightedTile(dungeon_chest, 2)
        ));

        contentByMined.put(900, new BlockContent("minecraft:ice", "Mountain",
                new WeightedBlock(Blocks.f_50440_, 34),
                new WeightedBlock(Blocks.f_50125_, 25),
                new WeightedBlock(Blocks.f_50050_, 3),
                new WeightedBlock(Blocks.f_50051_, 9),
                new WeightedBlock(Blocks.f_50052_, 1),
                new WeightedBlock(Blocks.f_50055_, 2),
                new WeightedBlock(Blocks.f_50004_, 6),
                new WeightedBlock(Blocks.f_50069_, 32),
                new WeightedBlock(Blocks.f_49994_, 16),
                new WeightedBlock(Blocks.f_49999_, 8),
                new WeightedBlock(Blocks.f_49997_, 7),
                new WeightedBlock(Blocks.f_49996_, 12),
                new WeightedBlock(Blocks.f_50334_, 20),
                new WeightedBlock(Blocks.f_50228_, 20),
                new WeightedBlock(Blocks.f_50122_, 20),
                new WeightedBlock(Blocks.f_50354_, 13),
                new WeightedBlock(Blocks.f_50126_, 16),
                new WeightedBlock(Blocks.f_50506_, 11),
                new WeightedBlock(Blocks.f_50294_, 8),
                new WeightedBlock(Blocks.f_50001_, 3),
                new WeightedBlock(Blocks.f_50000_, 13),
                new WeightedBlock(Blocks.f_49995_, 4),
                new WeightedBlock(Blocks.f_50173_, 4),
                new WeightedBlock(Blocks.f_50493_, 12),
                new WeightedBlock(Blocks.f_50129_, 10),
                new WeightedBlock(Blocks.f_50133_, 12),
                new WeightedBlock(Blocks.f_50186_, 10),
                new WeightedBlock(Blocks.f_50599_, 14),
                new WeightedMob("wolf", 7),
                new WeightedMob("stray", 7),
                new WeightedMob("rabbit", 7),
                new WeightedMob("polar_bear", 7),
                new WeightedTile(mineshaft_chest, 4),
                new WeightedTile(dungeon_chest, 5),
                new WeightedTile(igloo_chest, 5)
        ));

        contentByMined.put(1500, new BlockContent("minecraft:wet_sponge", "Ocean",
                new WeightedBlock(Blocks.f_50377_, 90),
                new WeightedBlock(Blocks.f_50059_, 12),
                new WeightedBlock(Blocks.f_50173_, 10),
                new WeightedBlock(Blocks.f_49992_, 24),
                new WeightedBlock(Blocks.f_50298_, 13),
                new WeightedBlock(Blocks.f_50055_, 2),
                new WeightedBlock(Blocks.f_50004_, 9),
                new WeightedBlock(Blocks.f_50056_, 4),
                new WeightedBlock(Blocks.f_49999_, 12),
                new WeightedBlock(Blocks.f_50069_, 19),
                new WeightedBlock(Blocks.f_50296_, 9),
                new WeightedBlock(Blocks.f_49997_, 7),
                new WeightedBlock(Blocks.f_50334_, 11),
                new WeightedBlock(Blocks.f_50228_, 11),
                new WeightedBlock(Blocks.f_50122_, 11),
                new WeightedBlock(Blocks.f_50386_, 12),
                new WeightedBlock(Blocks.f_50129_, 15),
                new WeightedBlock(Blocks.f_50089_, 2),
                new WeightedBlock(Blocks.f_49996_, 12),
                new WeightedTile(mineshaft_chest, 3),
                new WeightedTile(dungeon_chest, 4),
                new WeightedTile(big_underwater_chest, 4),
                new WeightedTile(small_underwater_chest, 6),
                new WeightedTile(shipwreck_treasure_chest, 5),
                new WeightedBlock(Blocks.f_50354_, 10),
                new WeightedBlock(Blocks.f_50126_, 10),
                new WeightedBlock(Blocks.f_50506_, 11),
                new WeightedBlock(Blocks.f_49994_, 20),
                new WeightedBlock(Blocks.f_50034_, 8),
                new WeightedBlock(Blocks.f_50133_, 7),
                new WeightedBlock(Blocks.f_50186_, 7),
                new WeightedBlock(Blocks.f_50051_, 3),
                new WeightedBlock(Blocks.f_50052_, 3),
                new WeightedBlock(Blocks.f_50001_, 6),
                new WeightedBlock(Blocks.f_50000_, 6),
                new WeightedBlock(Blocks.f_50493_, 7),
                new WeightedBlock(Blocks.f_50599_, 9),
                new WeightedMob("squid", 9),
                new WeightedMob("guardian", 9),
                new WeightedMob("elder_guardian", 9)
        ));

        contentByMined.put(2400, new BlockContent("minecraft:mossy_cobblestone", "Jungle",
                new WeightedBlock(Blocks.f_50652_, 60),
                new WeightedBlock(Blocks.f_50079_, 35),
                new WeightedBlock(Blocks.f_50053_, 4),
                new WeightedBlock(Blocks.f_50002_, 12),
                new WeightedBlock(Blocks.f_49995_, 10),
                new WeightedBlock(Blocks.f_50089_, 3),
                new WeightedBlock(Blocks.f_50300_, 13),
                new WeightedBlock(Blocks.f_50292_, 8),
                new WeightedBlock(Blocks.f_49996_, 7),
                new WeightedBlock(Blocks.f_50000_, 6),
                new WeightedBlock(Blocks.f_50334_, 10),
                new WeightedBlock(Blocks.f_50228_, 10),
                new WeightedBlock(Blocks.f_50122_, 10),
                new WeightedBlock(Blocks.f_49997_, 6),
                new WeightedBlock(Blocks.f_50054_, 3),
                new WeightedBlock(Blocks.f_50003_, 4),
                new WeightedBlock(Blocks.f_50069_, 70),
                new WeightedBlock(Blocks.f_50059_, 9),
                new WeightedBlock(Blocks.f_50173_, 7),
                new WeightedBlock(Blocks.f_50377_, 5),
                new WeightedBlock(Blocks.f_49992_, 6),
                new WeightedBlock(Blocks.f_50298_, 5),
                new WeightedBlock(Blocks.f_50055_, 4),
                new WeightedBlock(Blocks.f_50004_, 7),
                new WeightedTile(mineshaft_chest, 2),
                new WeightedTile(dungeon_chest, 3),
                new WeightedMob("parrot", 6),
                new WeightedMob("ocelot", 6),
                new WeightedMob("witch", 6),
                new WeightedMob("horse", 6)
        ));

        contentByMined.put(3400, new BlockContent("minecraft:sand", "Desert",
                new WeightedBlock(Blocks.f_49992_, 60),
                new WeightedBlock(Blocks.f_50079_, 10),
                new WeightedBlock(Blocks.f_50053_, 4),
                new WeightedBlock(Blocks.f_50002_, 12),
                new WeightedBlock(Blocks.f_49995_, 14),
                new WeightedBlock(Blocks.f_50089_, 4),
                new WeightedBlock(Blocks.f_50291_, 13),
                new WeightedBlock(Blocks.f_50299_, 8),
                new WeightedBlock(Blocks.f_50300_, 3),
                new WeightedBlock(Blocks.f_50292_, 2),
                new WeightedBlock(Blocks.f_49996_, 8),
                new WeightedBlock(Blocks.f_50000_, 6),
                new WeightedBlock(Blocks.f_50334_, 10),
                new WeightedBlock(Blocks.f_50228_, 10),
                new WeightedBlock(Blocks.f_50122_, 10),
                new WeightedBlock(Blocks.f_49997_, 6),
                new WeightedBlock(Blocks.f_50054_, 5),
                new WeightedBlock(Blocks.f_50003_, 7),
                new WeightedBlock(Blocks.f_50062_, 40),
                new WeightedBlock(Blocks.f_50059_, 9),
                new WeightedBlock(Blocks.f_50173_, 9),
                new WeightedBlock(Blocks.f_50377_, 4),
                new WeightedBlock(Blocks.f_50298_, 3),
                new WeightedBlock(Blocks.f_50055_, 4),
                new WeightedBlock(Blocks.f_50004_, 7),
                new WeightedTile(mineshaft_chest, 2),
                new WeightedTile(dungeon_chest, 3),
                new WeightedMob("llama", 6),
                new WeightedMob("mule", 5),
                new WeightedMob("donkey", 5),
                new WeightedMob("vindicator", 2),
                new WeightedMob("illusioner", 1),
                new WeightedMob("evoker", 1),
                new WeightedMob("villager", 2)
        ));

        contentByMined.put(4500, new BlockContent("minecraft:netherrack", "Nether",
                new WeightedBlock(Blocks.f_50134_, 70),
                new WeightedBlock(Blocks.f_50135_, 50),
                new WeightedBlock(Blocks.f_50450_, 30),
                new WeightedBlock(Blocks.f_50451_, 10),
                new WeightedBlock(Blocks.f_50452_, 22),
                new WeightedBlock(Blocks.f_50331_, 30),
                new WeightedBlock(Blocks.f_50080_, 9),
                new WeightedBlock(Blocks.f_50141_, 18),
                new WeightedBlock(Blocks.f_49996_, 5),
                new WeightedBlock(Blocks.f_50089_, 1),
                new WeightedBlock(Blocks.f_50264_, 7),
                new WeightedBlock(Blocks.f_49993_, 8),
                new WeightedBlock(Blocks.f_49995_, 15),
                new WeightedMob("zombified_piglin", 7),
                new WeightedMob("magma_cube", 7),
                new WeightedMob("blaze", 7),
                new WeightedMob("ghast", 7),
                new WeightedMob("wither_skeleton", 6),
                new WeightedTile(mineshaft_chest, 1),
                new WeightedTile(dungeon_chest, 2),
                new WeightedTile(nether_chest, 6)
        ));

        contentByMined.put(6000, new BlockContent("minecraft:end_bricks", "End",
                new WeightedBlock(Blocks.f_50259_, 60),
                new WeightedBlock(Blocks.f_50492_, 30),
                new WeightedBlock(Blocks.f_50443_, 35),
                new WeightedBlock(Blocks.f_50293_, 15),
                new WeightedBlock(Blocks.f_50080_, 8),
                new WeightedBlock(Blocks.f_50441_, 20),
                new WeightedTile(mineshaft_chest, 1),
                new WeightedTile(dungeon_chest, 2),
                new WeightedTile(end_chest, 4),
                new WeightedMob("endermite", 5),
                new WeightedMob("enderman", 5),
                new WeightedMob("shulker", 5)
        ));

        // Lists each of the eight earlier phase keys once as a WeightedOneBlock with weight 1, so
        // every phase has the same weight here. Those integers are the same values that the
        // "phase" category in processTag reads back from a file's "content" field.
        contentByMined.put(7500, new BlockContent("minecraft:diamond_block", "All in one",
                new WeightedOneBlock(0, 1),
                new WeightedOneBlock(350, 1),
                new WeightedOneBlock(900, 1),
                new WeightedOneBlock(1500, 1),
                new WeightedOneBlock(2400, 1),
                new WeightedOneBlock(3400, 1),
                new WeightedOneBlock(4500, 1),
                new WeightedOneBlock(6000, 1)
        ));

        return contentByMined;
    }

    /**
     * Creates the phases directory first because PrintWriter will not create missing parent
     * directories. The guaranteed file goes in config/oneblock/, which mkdirs creates as the
     * parent of phases. The boolean result of mkdirs is not checked.
     */
    public static void serialize()
    {
        File folder = new File("config/oneblock/phases/");
        if (!folder.exists())
        {
            folder.mkdirs();
        }
        serialize(folder);
    }

    /**
     * Writes one file per phase and then the guaranteed file. HashMap order is unspecified, but
     * each file is written on its own, so order does not matter. Both static maps must be non-null
     * here.
     */
    public static void serialize(File folder)
    {
        for (Map.Entry<Integer, BlockContent> entry : contentByMined.entrySet())
        {
            serializeLevel(entry.getKey(), entry.getValue());
        }
        serializeGuaranteed();
    }

    // Without a plain consumer, each item is keyed by its "block" value.
    private static void processTagList(CompoundTag parent, String memberName, Function<CompoundTag, WeightedActivable<?>> function, Consumer<WeightedActivable<?>> consumer, BiConsumer<Integer, WeightedActivable<?>> idConsumer)
    {
        // A category missing from the tag is simply skipped, so a file may omit any of the six
        // lists.
        if (parent.m_128441_(memberName))
        {
            parent.m_128437_(memberName, 10).forEach(element ->
            {
                // Each list element is cast to CompoundTag, so every entry must be a compound with
                // at least "content" and "weight".
                CompoundTag obj = (CompoundTag) element;
                // Exactly one of consumer and idConsumer must be non-null. If both are null, the
                // else branch throws a NullPointerException on the first element.
                WeightedActivable<?> item = function.apply(obj);
                if (consumer != null)
                {
                    consumer.accept(item);
                }
                else
                {
                    // This integer is the mined count that serializeGuaranteed passes to
                    // serializeGuaranteedNBT, so a save and reload only keeps keys if that method
                    // stores the count under "block".
                    idConsumer.accept(obj.m_128451_("block"), item);
                }
            });
        }
    }

    /**
     * Every category reads its weight from the same "weight" field, which is why all six builders
     * in processTag share this helper.
     */
    private static int getWeight(CompoundTag obj)
    {
        return obj.m_128451_("weight");
    }

    /**
     * Used for phase files, where items have no key of their own. Passing content::addItem selects
     * this overload because that method reference takes one argument.
     */
    private static void processTag(CompoundTag tag, Consumer<WeightedActivable<?>> consumer)
    {
        processTag(tag, consumer, null);
    }

    /**
     * Used for the guaranteed file. guaranteedByMined::put takes two arguments, so it fits only
     * the BiConsumer overload.
     */
    private static void processTag(CompoundTag tag, BiConsumer<Integer, WeightedActivable<?>> idConsumer)
    {
        processTag(tag, null, idConsumer);
    }

    /**
     * Reads the categories in a fixed order: block, command, entity, phase, structure, tile. Items
     * reach the sink in that order whatever order the lists have in the file. In the guaranteed
     * map, a later entry with the same "block" value replaces an earlier one, because HashMap.put
     * overwrites.
     */
    private static void processTag(CompoundTag tag, Consumer<WeightedActivable<?>> consumer, BiConsumer<Integer, WeightedActivable<?>> idConsumer)
    {
        // The "content" string becomes a ResourceLocation that is looked up in the Forge block
        // registry. Entity and tile entries instead take their "content" as a compound tag, and
        // phase entries take it as an int.
        processTagList(tag, "block", obj -> new WeightedBlock(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(obj.m_128461_("content"))), getWeight(obj)), consumer, idConsumer);
        processTagList(tag, "command", obj -> new WeightedCommand(obj.m_128461_("content"), getWeight(obj)), consumer, idConsumer);
        processTagList(tag, "entity", obj -> new WeightedMob(obj.m_128469_("content"), getWeight(obj)), consumer, idConsumer);
        processTagList(tag, "phase", obj -> new WeightedOneBlock(obj.m_128451_("content"), getWeight(obj)), consumer, idConsumer);
        processTagList(tag, "structure", obj -> new WeightedStructure(new ResourceLocation(obj.m_128461_("content")), getWeight(obj)), consumer, idConsumer);
        processTagList(tag, "tile", obj -> new WeightedTile(obj.m_128469_("content"), getWeight(obj)), consumer, idConsumer);
    }

    public static void deserialize() throws IOException
    {
        // Both maps are replaced before anything is read, so a failure part-way through leaves
        // only what was loaded so far.
        contentByMined = new HashMap<>();
        guaranteedByMined = new HashMap<>();
        File folder = new File("config/oneblock/phases/");
        // First run: the directory is created, the defaults are written to disk and the method
        // returns. It does not read guaranteeds.nbt, and it overwrites that file if it already
        // exists.
        if (!folder.exists())
        {
            folder.mkdirs();
            contentByMined = getDefault();
            guaranteedByMined = getDefaultGuaranteed();
            serialize(folder);
            return;
        }
        // An existing but empty phases folder leaves contentByMined empty. Defaults are used only
        // when the folder itself is missing.
        for (File file : folder.listFiles())
        {
            // Files without the .nbt suffix are ignored. The contents are parsed as SNBT text,
            // matching what toPrettyString writes.
            if (file.getName().endsWith(".nbt"))
            {
                CompoundTag tag = getTagFromSnbt(FileUtils.readFileToString(file, StandardCharsets.UTF_8));
                // The phase is built from four top-level fields, and then its weighted items are
                // added from the category lists.
                BlockContent content = new BlockContent(tag.m_128451_("cooldown"), tag.m_128451_("power"), tag.m_128461_("texture"), tag.m_128461_("name"));
                Config.processTag(tag, content::addItem);
                // The key comes from the file name, not from the tag. For example, "350.nbt"
                // becomes 350. A name such as "extra.nbt" makes Integer.parseInt throw
                // NumberFormatException, which leaves deserialize.
                contentByMined.put(Integer.parseInt(FilenameUtils.removeExtension(file.getName())), content);
            }
        }
        File guaranteeds = new File("config/oneblock/guaranteeds.nbt");
        // A missing guaranteed file is replaced by the defaults and written out, while the phases
        // just loaded from disk are kept.
        if (!guaranteeds.exists())
        {
            guaranteedByMined = getDefaultGuaranteed();
            serializeGuaranteed();
            return;
        }
        CompoundTag tag = getTagFromSnbt(FileUtils.readFileToString(guaranteeds, StandardCharsets.UTF_8));
        // Entries with the same "block" value collapse to the last one read.
        Config.processTag(tag, guaranteedByMined::put);
    }

    /**
     * Groups the entries into one list per item.getType() value inside a single tag. For the
     * defaults, the pig at 349 goes into the WeightedMob type's list and the block at 1499 into
     * the WeightedBlock type's list. processTag only reads the lists back if getType returns one
     * of its six category names.
     */
    public static void serializeGuaranteed()
    {
        CompoundTag guaranteedTag = new CompoundTag();
        for (Map.Entry<Integer, WeightedActivable<?>> entry : guaranteedByMined.entrySet())
        {
            WeightedActivable<?> item = entry.getValue();
            ListTag serialized;
            // Reuses the list already stored under this type, if there is one. Otherwise a new
            // list is attached to the tag first and then appended to, so later entries of the same
            // type find it.
            if (guaranteedTag.m_128425_(item.getType(), 9))
            {
                serialized = guaranteedTag.m_128437_(item.getType(), 10);
            }
            else
            {
                serialized = new ListTag();
                guaranteedTag.m_128365_(item.getType(), serialized);
            }
            serialized.add(item.serializeGuaranteedNBT(entry.getKey()));
        }
        // Creates or truncates the file. An IOException, including a missing config/oneblock
        // directory, is only printed, so callers cannot tell that the write failed.
        try (PrintWriter writer = new PrintWriter("config/oneblock/guaranteeds.nbt", "utf-8"))
        {
            writer.print(toPrettyString(guaranteedTag));
            writer.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The level becomes the file name, so 350 is written to phases/350.nbt, which deserialize
     * parses back to key 350. BlockContent writes its own fields into the new tag.
     */
    public static void serializeLevel(int level, BlockContent content)
    {
        CompoundTag contentTag = new CompoundTag();
        content.serializeNBT(contentTag);
        try (PrintWriter writer = new PrintWriter("config/oneblock/phases/" + level + ".nbt", "utf-8"))
        {
            writer.print(toPrettyString(contentTag));
            writer.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Produces SNBT text rather than binary NBT, despite the .nbt extension. getTagFromSnbt parses
     * this same form on load.
     */
    public static String toPrettyString(CompoundTag tag)
    {
        return new SnbtPrinterTagVisitor().m_178141_(tag);
    }

    /**
     * Returns a new map on each call. The pig's tag stacks an area_effect_cloud, a cow, another
     * cloud, a sheep, a third cloud and a chicken as nested passengers. Both entries use weight 0.
     */
    public static HashMap<Integer, WeightedActivable<?>> getDefaultGuaranteed()
    {
        HashMap<Integer, WeightedActivable<?>> guaranteedByMinedDefault = new HashMap<>();
        guaranteedByMinedDefault.put(349, new WeightedMob("pig", getTagFromSnbt("{Passengers:[{id:\"area_effect_cloud\",Particle:smoke,Radius:2f,Passengers:[{id:\"cow\",Passengers:[{id:\"area_effect_cloud\",Particle:smoke,Radius:2f,Passengers:[{id:\"sheep\",Color:0,Passengers:[{id:\"area_effect_cloud\",Particle:smoke,Radius:2f,Passengers:[{id:\"chicken\"}]}]}]}]}]}]}"), 0));
        guaranteedByMinedDefault.put(1499, new WeightedBlock(Blocks.f_50089_, 0));
        return guaranteedByMinedDefault;
    }

    /**
     * On a syntax error the stack trace is printed and an empty tag is returned. A malformed phase
     * file therefore loads as a phase with no items, instead of stopping deserialize.
     */
    private static CompoundTag getTagFromSnbt(String snbt)
    {
        try
        {
            return TagParser.m_129359_(snbt);
        }
        catch (CommandSyntaxException e)
        {
            e.printStackTrace();
        }
        return new CompoundTag();
    }
}
