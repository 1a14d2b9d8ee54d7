/*
 * Plays the one block through a test server: starting it, counting mined blocks, choosing the
 * phase, guaranteed and random entries, the circle texture, the analyzer and remover, the start
 * inventory and piston notifications. oneBlock fetches the saved one-block data at a position, air
 * tests for an empty block and find returns the first inventory stack whose tag has a key.
 */
package oneblock;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;

import oneblock.blocks.tileentities.TileEntityCircle;
import oneblock.capabilities.StartInventoryCapability;
import oneblock.proxy.CommonProxy;
import oneblock.render.BakeCircle;
import oneblock.render.CircleModelLoader;
import oneblock.world.Configs;
import oneblock.world.oneBlockData;
import oneblock.world.oneBlockWorldSavedData;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

public class OneBlockTest extends ServerTest {

    static oneBlockData oneBlock(int x, int y, int z) {
        // Null when no one block is registered at that position.
        return oneBlockWorldSavedData.get(Main.level).getOneBlock(new BlockPos(x, y, z));
    }

    static boolean air(int x, int y, int z) {
        return Main.level.m_46859_(new BlockPos(x, y, z));
    }

    static ItemStack find(String tagKey) {
        for (int slot = 0; slot < Main.player.m_150109_().m_6643_(); slot++) {
            ItemStack stack = Main.player.m_150109_().m_8020_(slot);
            if (stack.m_41782_() && stack.m_41783_().m_128441_(tagKey)) return stack;
        }
        return null;
    }

    @Test
    void makerCommandAndPlacementBlockStartOneBlocks() {
        // A one block can start from the obmaker command, from a maker (using up one of the two
        // held) and from the placement block.
        run("/oneblock obmaker 100 64 0", "hold oneblock:ob_maker 2", "use 102 64 0", "set 104 64 0 oneblock:block_placement");
        assertNotNull(oneBlock(100, 64, 0));
        assertNotNull(oneBlock(102, 64, 0));
        assertEquals(1, Main.player.m_21205_().m_41613_());
        assertNotNull(oneBlock(104, 64, 0));
        // With auto placement off, the placement block waits until it is used; the finally block
        // turns the setting back on for the other tests.
        Configs.oneblockAutoPlacement = false;
        try {
            run("set 106 64 0 oneblock:block_placement", "hold minecraft:air");
            assertNull(oneBlock(106, 64, 0));
            run("use 106 64 0");
            assertNotNull(oneBlock(106, 64, 0));
        } finally {
            Configs.oneblockAutoPlacement = true;
        }
    }

    @Test
    void regenerationCountsBlocksLiftsItemsAndLevelsUpOnce() {
        // A new one block at mined 0 levels up to Plains on its first tick.
        assertTrue(run("tp 110 65 0", "/oneblock obmaker 110 64 0", "tick").contains("level up to Plains"));
        assertEquals(0, oneBlock(110, 64, 0).getBlockMined());
        ItemEntity item = new ItemEntity(Main.level, 110.5, 64.5, 0.5, new ItemStack(Items.f_42690_, 1));
        Main.level.m_7967_(item);
        // Breaking counts one block without another level-up, and an item resting in the block at
        // 64.5 is lifted to 65.25.
        assertFalse(run("break 110 64 0", "tick").contains("level up"));
        assertEquals(1, oneBlock(110, 64, 0).getBlockMined());
        assertEquals(65.25, item.m_20186_());
    }

    @Test
    void phaseIsPickedByBlocksMined() {
        // Each pair is a mined count and the expected phase key: 350 opens phase 350, 7499 falls
        // in phase 6000, 100000 in 7500 and -1 in phase 0.
        int[][] expected = {{-1, 0}, {0, 0}, {349, 0}, {350, 350}, {7499, 6000}, {100000, 7500}};
        for (int[] pair : expected) {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("mined", pair[0]);
            assertEquals(pair[1], new oneBlockData(tag).getPhaseKey(), "mined " + pair[0]);
        }
    }

    @Test
    void guaranteedEntryComesBeforeThePhasesEntries() {
        // One tick from 348 reaches 349, and the guaranteed entry puts the pig at the top centre,
        // 200.5 65.5 0.5, along with the other listed entities.
        run("hold oneblock:ob_maker 1 {mined:348,block:\"minecraft:air\"}", "use 200 64 0", "tick");
        assertEquals(349, oneBlock(200, 64, 0).getBlockMined());
        String entities = run("entities");
        for (String mob : new String[] {"pig 200.5 65.5 0.5", "cow", "sheep", "chicken", "area_effect_cloud"}) {
            assertTrue(entities.contains(mob), mob);
        }
    }

    @Test
    void phaseEntriesOfEachKindComeOut() throws Exception {
        // Phase 3 is rewritten for each entry kind, while phase 4 holds one chest entry for the
        // phase entry to draw from.
        File third = new File("config/oneblock/phases/3.nbt"), fourth = new File("config/oneblock/phases/4.nbt");
        String[] kinds = {"entity:[{content:{id:\"zombie\",Passengers:[{id:\"pig\"}]},weight:1}]",
            "tile:[{content:{LootTable:\"minecraft:chests/test\"},weight:1}]",
            "command:[{content:\"oneblock list 4\",weight:1}]",
            "phase:[{content:4,weight:1}]"};
        FileUtils.writeStringToFile(fourth, "{name:\"Fourth\",texture:\"minecraft:sand\",cooldown:1,power:0,block:[{content:\"minecraft:chest\",weight:1}]}", "UTF-8");
        try {
            for (int i = 0; i < kinds.length; i++) {
                FileUtils.writeStringToFile(third, "{name:\"Third\",texture:\"minecraft:stone\",cooldown:1,power:0," + kinds[i] + "}", "UTF-8");
                int x = 210 + 5 * i;
                // Each round starts a block at mined 2, five blocks further along x, so its tick
                // reaches phase Third and the circle shows stone.
                String out = run("/oneblock reload", "tp " + x + " 65 0", "hold oneblock:ob_maker 1 {mined:2,block:\"minecraft:air\"}", "use " + x + " 64 0", "tick", "show " + x + " 64 0", "show " + (x + 1) + " 64 0", "entities");
                assertTrue(out.contains("level up to Third") && out.contains("t:\"minecraft:stone\""), out);
                // Expected by kind: a zombie at the block, the loot table on the tile, the
                // command's output listing phase 4 and a chest from phase 4.
                String[] expected = {"zombie " + x + ".5 65.5 0.5", "LootTable:\"minecraft:chests/test\"", "[cmd] [minecraft:chest;1]", "minecraft:chest"};
                assertTrue(out.contains(expected[i]), out);
            }
            // The zombie's passenger pig is still in the world after every round.
            assertTrue(run("entities").contains("pig 210.5 65.5 0.5"));
        } finally {
            // Deleting both files and reloading leaves the usual phases for other tests.
            third.delete();
            fourth.delete();
            run("/oneblock reload");
        }
    }

    @Test
    void circleHoldsThePhaseTexture() {
        run("/oneblock obmaker 120 64 0", "tick");
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // All eight circle blocks around the one block carry the Plains texture.
                if (dx != 0 || dz != 0) assertEquals("minecraft:dirt", this.<TileEntityCircle>tile(120 + dx, 64, dz).texturePath);
            }
        }
        TileEntityCircle circle = tile(121, 64, 0);
        // A second tile at the same spot, fed the update packet, must expose the texture as model
        // data.
        TileEntityCircle client = new TileEntityCircle(circle.m_58899_(), circle.m_58900_());
        client.m_142339_(Main.level);
        client.onDataPacket(null, circle.m_7033_());
        assertEquals("minecraft:dirt", client.getModelData().getData(TileEntityCircle.TEXTURE));
        assertInstanceOf(BakeCircle.class, new CircleModelLoader().read(null, null).bake(null));
    }

    @Test
    void analyzerTellsPhaseAndBlocksMined() {
        String out = run("/oneblock obmaker 130 64 0", "tick", "hold oneblock:ob_analyzer", "use 130 64 0");
        assertTrue(out.contains("Plains") && out.contains("0 Blocks mined"), out);
    }

    @Test
    void removerGivesAMakerThatRestoresTheOneBlock() {
        // The remover turns the one block and its circle to air and hands out a maker whose tag
        // keeps the mined count and whose name shows the phase.
        run("/oneblock obmaker 140 64 0", "tick", "break 140 64 0", "tick", "set 140 64 0 minecraft:chest", "hold oneblock:ob_remover", "use 140 64 0");
        assertNull(oneBlock(140, 64, 0));
        assertTrue(air(140, 64, 0) && air(141, 64, 0));
        ItemStack maker = find("mined");
        assertTrue(maker.m_41611_().getString().contains("Plains"));
        Main.player.m_150109_().m_6836_(Main.player.m_150109_().f_35977_, maker);
        // Using that maker at 150 brings back mined 1, the chest and the circle beside it.
        run("use 150 64 0");
        assertEquals(1, oneBlock(150, 64, 0).getBlockMined());
        assertTrue(run("show 150 64 0", "show 151 64 0").matches("(?s)minecraft:chest .*oneblock:circle .*"));

        run("/oneblock obremove 150 64 0");
        assertNull(oneBlock(150, 64, 0));
        assertTrue(air(151, 64, 0));

        run("/oneblock obmaker 160 64 0", "tick", "/oneblock obmaker 170 64 0", "hold oneblock:ob_maker 1 {mined:400,block:\"minecraft:air\"}", "use 180 64 0", "tick");
        // Removing below 100 mined clears the block at 170 but keeps the one started at 400; with
        // true, the data shown at 160 names an ob_maker.
        assertTrue(run("/oneblock obremoveAll 100 false").contains("one blocks removed"));
        assertNull(oneBlock(170, 64, 0));
        assertTrue(air(171, 64, 0));
        assertNotNull(oneBlock(180, 64, 0));
        run("/oneblock obmaker 160 64 0", "tick", "/oneblock obremoveAll 100 true");
        assertTrue(run("show 160 64 0").contains("id:\"oneblock:ob_maker\""));
    }

    @Test
    void startInventoryIsGivenOnce() throws Exception {
        // A new player gets the maker in slot 0 and the analyzer in slot 1, a clone after death
        // starts empty, and after a restart the obtained flag stops the kit being given again.
        ServerPlayer player = new ServerPlayer(Main.server, Main.level, new GameProfile(UUID.randomUUID(), "Second"));
        Main.level.m_7967_(player);
        assertSame(CommonProxy.maker, player.m_150109_().m_8020_(0).m_41720_());
        assertSame(CommonProxy.analyzer, player.m_150109_().m_8020_(1).m_41720_());
        ServerPlayer respawned = new ServerPlayer(Main.server, Main.level, new GameProfile(UUID.randomUUID(), "Second"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        Main.level.m_7967_(respawned);
        assertTrue(respawned.m_150109_().m_7983_());

        // Splitting on ob_analyzer yields one more part than there are analyzers; the number must
        // stay the same after the restart.
        int analyzers = run("inv").split("ob_analyzer").length;
        restart();
        assertTrue(Main.player.getCapability(OneBlock.STARTINV).map(StartInventoryCapability::isObtained).orElse(false));
        assertEquals(analyzers, run("inv").split("ob_analyzer").length);
    }

    @Test
    void pistonNextToAOneBlockIsNotNotified() {
        run("/oneblock obmaker 190 64 0", "tick", "set 190 66 0 minecraft:piston[facing=down]", "set 190 65 0 minecraft:piston_head[facing=down]", "set 192 64 5 minecraft:piston[facing=west]");
        // Notifications beside pistons facing the one block must be cancelled, for the piston at
        // 66 and again once one stands at 65; the piston at 192 64 5 is not affected.
        assertTrue(notify(190, 67, 0));
        run("break 190 65 0", "set 190 65 0 minecraft:piston[facing=down]");
        assertTrue(notify(190, 66, 0));
        assertFalse(notify(193, 64, 5));
    }

    static boolean notify(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Posts a neighbour notification for all six directions and returns true when a handler
        // cancelled it.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(Main.level, pos, Main.level.m_8055_(pos), EnumSet.allOf(Direction.class), false));
    }
}
