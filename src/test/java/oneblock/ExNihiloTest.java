/*
 * Tests the Ex Nihilo generator, which takes its phase from the catalyst in slot 1, turns a random
 * entry into an item in slot 0 once per cooldown, uses energy and stores experience. Each test
 * makes its own phase under a high key with phase, places a generator pointing at it with
 * generator and reads slot 0 with output. bakeConfig after each test undoes settings a test
 * changed.
 */
package oneblock;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.blocks.tileentities.containers.ContainerExNihilo;
import oneblock.proxy.CommonProxy;
import oneblock.weighteditems.WeightedActivable;
import oneblock.weighteditems.WeightedBlock;
import oneblock.weighteditems.WeightedMob;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.world.BlockContent;
import oneblock.world.Config;
import oneblock.world.Configs;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class ExNihiloTest extends ServerTest {

    // a phase of one entry and cooldown 3 under its own key
    static int phase(int key, int power, WeightedActivable<?> entry) {
        // Cooldown 3 only applies when the global cooldown setting is off; otherwise the settings'
        // cooldown is used, as the 20-tick waits show.
        BlockContent content = new BlockContent(3, power, "minecraft:stone", "Generated");
        content.addItem(entry);
        // Putting the phase straight into Config.contentByMined makes it reachable by key without
        // a file; keys from 90000 stay clear of the real phases.
        Config.contentByMined.put(key, content);
        return key;
    }

    static TileEntityExNihilo generator(int x, int oblevel) {
        // The catalyst's oblevel is the phase key, which is how the generator finds the phase.
        run("set " + x + " 64 9 oneblock:ex_nihilo", "put " + x + " 64 9 1 oneblock:nihilo_catalyst 1 {oblevel:" + oblevel + "}");
        return tile(x, 64, 9);
    }

    static String output(TileEntityExNihilo tile) {
        // Count and item id of slot 0, such as "1 minecraft:stone".
        return tile.m_8020_(0).m_41613_() + " " + tile.m_8020_(0).m_41720_().getRegistryName();
    }

    @AfterEach
    void settings() {
        Configs.bakeConfig();
    }

    @Test
    void catalystHoldsThePhaseOfAOneBlock() {
        run("/oneblock obmaker 500 64 0", "hold oneblock:ob_maker 1 {mined:400,block:\"minecraft:stone\"}", "use 504 64 0", "hold oneblock:nihilo_catalyst");
        run("use 500 64 0");
        assertEquals(0, Main.player.m_21205_().m_41783_().m_128451_("oblevel"));
        run("use 504 64 0");
        assertEquals(350, Main.player.m_21205_().m_41783_().m_128451_("oblevel"));
    }

    @Test
    void generatesBlocksMobLootItemsAndOtherPhasesEveryCooldown() throws Exception {
        TileEntityExNihilo blocks = generator(510, phase(90000, 0, new WeightedBlock(Blocks.f_50069_, 1)));
        // The first 19 ticks give nothing and the 20th gives one stone.
        run("tick 19");
        assertTrue(blocks.m_8020_(0).m_41619_());
        run("tick");
        assertEquals("1 minecraft:stone", output(blocks));
        // 40 more ticks add nothing while slot 0 holds an item; once it is emptied, the next 20
        // ticks give one stone again.
        run("tick 40");
        assertEquals("1 minecraft:stone", output(blocks));
        blocks.m_7407_(0, 1);
        run("tick 20");
        assertEquals("1 minecraft:stone", output(blocks));

        // A mob entry gives an item rather than a mob, an item entity gives its item, a phase
        // entry draws from the other phase, and a tag with no id gives nothing without an error.
        TileEntityExNihilo pigs = generator(512, phase(90001, 0, new WeightedMob("pig", 1)));
        TileEntityExNihilo items = generator(514, phase(90002, 0, new WeightedMob(TagParser.m_129359_("{id:\"minecraft:item\",Item:{id:\"minecraft:chest\",Count:1b}}"), 1)));
        TileEntityExNihilo other = generator(516, phase(90003, 0, new WeightedOneBlock(90000, 1)));
        TileEntityExNihilo noId = generator(518, phase(90004, 0, new WeightedMob(new CompoundTag(), 1)));
        int entities = Main.level.entities.size();
        assertFalse(run("tick 20").contains("[error]"));
        assertTrue(noId.m_8020_(0).m_41619_());
        assertEquals("1 minecraft:f_50440_", output(pigs));
        assertEquals("1 minecraft:chest", output(items));
        assertEquals("1 minecraft:stone", output(other));
        // None of these entries adds an entity to the world.
        assertEquals(entities, Main.level.entities.size());
        int xp = Main.player.totalExperience;
        // Sneak-using the pig generator gives the 2 experience it stored from the mob entry.
        run("use 512 64 9 sneak");
        assertEquals(xp + 2, Main.player.totalExperience);
    }

    @Test
    void cooldownAndPowerComeFromTheSettingsOrThePhase() throws Exception {
        // Cooldown 0 with the global flag off lets the phase's cooldown of 3 apply; capacity 100
        // lets the buffer take the 10 FE given below.
        Configs.exNihiloCooldown = 0;
        Configs.globalexNihiloCooldown = false;
        Configs.exNihiloEnergyCapacity = 100;
        TileEntityExNihilo tile = generator(520, phase(90010, 2, new WeightedBlock(Blocks.f_50069_, 1)));
        run("tick 3");
        assertTrue(tile.m_8020_(0).m_41619_(), "waits for energy");
        // With no energy nothing comes out; after 10 FE, three ticks at the phase's power of 2 use
        // 6, leaving 4.
        tile.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(energy -> assertEquals(10, energy.receiveEnergy(10, false)));
        run("tick 3");
        assertEquals("1 minecraft:stone", output(tile));
        assertEquals(4, tile.getCapability(CapabilityEnergy.ENERGY, null).map(energy -> energy.getEnergyStored()).orElse(-1));

        // With the global power flag on, the setting replaces the phase's power, and the enchanted
        // book in slot 2 raises it; the test expects 4 FE per tick, which uses up the 4 FE left.
        Configs.exNihiloPower = 1;
        Configs.globalexNihiloPower = true;
        Configs.enchantmentPower = 2;
        ItemStack book = new ItemStack(Items.f_42690_, 1);
        book.m_41751_(TagParser.m_129359_("{StoredEnchantments:[{id:\"minecraft:sharpness\",lvl:2s}]}"));
        tile.m_6836_(2, book);
        ContainerExNihilo menu = (ContainerExNihilo) tile.m_7208_(0, Main.player.m_150109_(), Main.player);
        run("tick");
        assertEquals(4, menu.getConsumption());
        assertEquals(0, menu.getEnergy());
    }

    @Test
    void menuXpBreakingItemHandlerAndSaving() throws Exception {
        Configs.exNihiloEnergyCapacity = 50;
        TileEntityExNihilo tile = generator(530, phase(90020, 0, new WeightedBlock(Blocks.f_50069_, 1)));
        // The 50 FE taken here is what the saved tag must show after the restart.
        tile.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(energy -> energy.receiveEnergy(50, false));
        assertTrue(run("use 530 64 9").contains("[menu] Ex Nihilo: ContainerExNihilo"));
        // Experience added to the generator goes to the player on sneak-use.
        tile.addExperience(7);
        int xp = Main.player.totalExperience;
        run("use 530 64 9 sneak");
        assertEquals(xp + 7, Main.player.totalExperience);

        IItemHandler handler = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).<IItemHandler>cast().orElse(null);
        // Stone offered to slot 1, which holds the catalyst, comes back whole, slot 2 takes the
        // book, the catalyst can't be pulled out of slot 1, and slot 0 gives up the stone made.
        assertEquals(1, handler.insertItem(1, new ItemStack(Blocks.f_50069_, 1), false).m_41613_());
        assertTrue(handler.insertItem(2, new ItemStack(Items.f_42690_, 1), false).m_41619_());
        assertTrue(handler.extractItem(1, 1, false).m_41619_());
        run("tick 20");
        assertEquals("1 minecraft:stone", output(tile));
        assertEquals(1, handler.extractItem(0, 1, false).m_41613_());

        // After the restart the saved tag keeps the energy and two stacks, and breaking the block
        // drops them as two item entities.
        restart();
        CompoundTag saved = TagParser.m_129359_(run("show 530 64 9").trim().replaceFirst("^\\S+ ", ""));
        assertEquals(50, saved.m_128451_("energy"));
        assertEquals(2, saved.m_128437_("Items", 10).size());
        int entities = Main.level.entities.size();
        run("break 530 64 9");
        assertEquals(entities + 2, Main.level.entities.size());
    }

    @Test
    void menuShiftClickPutsCatalystAndBookInTheirSlots() throws Exception {
        TileEntityExNihilo tile = generator(540, 0);
        // Slot 1 is emptied so the shift-clicked catalyst has somewhere to go.
        tile.m_6836_(1, ItemStack.f_41583_);
        ContainerExNihilo menu = (ContainerExNihilo) tile.m_7208_(0, Main.player.m_150109_(), Main.player);
        // The last nine menu slots are the hotbar, so this is its first slot.
        int hotbar = menu.f_38839_.size() - 9;
        for (ItemStack stack : new ItemStack[] {new ItemStack(CommonProxy.catalyst, 1), new ItemStack(Items.f_42690_, 1), new ItemStack(Blocks.f_50069_, 1)}) {
            menu.f_38839_.get(hotbar).m_5852_(stack);
            // Shift-clicking puts the catalyst in slot 1 and the book in slot 2, while stone stays
            // in the hotbar.
            menu.m_7648_(Main.player, hotbar);
        }
        assertSame(CommonProxy.catalyst, tile.m_8020_(1).m_41720_());
        assertSame(Items.f_42690_, tile.m_8020_(2).m_41720_());
        assertEquals(Blocks.f_50069_.m_5456_(), menu.f_38839_.get(hotbar).m_7993_().m_41720_());
        assertFalse(menu.f_38839_.get(2).m_5857_(new ItemStack(Blocks.f_50069_, 1)));
        // Shift-clicking menu slot 0 empties the generator's slot 1, so that menu slot holds the
        // catalyst.
        menu.m_7648_(Main.player, 0);
        assertTrue(tile.m_8020_(1).m_41619_());
    }

    @Test
    void screenTextureAndTextsExist() {
        // The GUI texture and the English energy, consumption and out-of-energy texts must be
        // present.
        assertNotNull(ExNihiloTest.class.getResource("/assets/oneblock/textures/gui/container/ex_nihilo_gui.png"));
        assertEquals("Energy: 5 / 9 FE", new TranslatableComponent("gui.oneblock.energy", 5, 9).getString());
        assertEquals("Consumption: 2 FE/tick", new TranslatableComponent("gui.oneblock.consumption", 2).getString());
        assertEquals("Out of energy", new TranslatableComponent("gui.oneblock.out_of_energy").getString());
    }
}
