// Stand-in for the dedicated server's start: loads the mod as Forge does, joins one operator and reads console lines.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.StringReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.SnbtPrinterTagVisitor;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fmlserverevents.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static MinecraftServer server;
    public static ServerLevel level;
    public static ServerPlayer player;

    /**
     * Unlike the dedicated server, which ticks its levels about twenty times a second without
     * input, this level only advances when a tick line is read from the console.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!run(line)) return;
        }
        stop();
    }

    public static void start() throws Exception {
        ModLoader.loadMods();
        server = new MinecraftServer(new ClasspathResourceManager());
        level = server.overworld;
        File world = new File("world");
        if (world.exists()) level.load(world);
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        player = new ServerPlayer(server, level, new GameProfile(new UUID(0, 1), "Player"));
        // The single player is made an operator outright, while the real server takes permission
        // levels from its list of operators.
        player.permissionLevel = 4;
        File saved = new File(world, "player.snbt");
        if (saved.exists()) player.m_20258_(TagParser.m_129359_(Files.readString(saved.toPath())));
        player.m_6034_(0, 65, 0);
        level.m_7967_(player);
        System.out.println("Server started; type stop to save and exit");
    }

    public static void stop() throws Exception {
        File world = new File("world");
        world.mkdirs();
        level.save(world);
        CompoundTag tag = new CompoundTag();
        player.m_20223_(tag);
        // The player is kept as SNBT text in world/player.snbt, not in the binary playerdata file
        // the real server writes for each player.
        Files.writeString(new File(world, "player.snbt").toPath(), new SnbtPrinterTagVisitor().m_178141_(tag));
        System.out.println("Saved world");
    }

    public static boolean run(String line) {
        try {
            return exec(line.trim());
        } catch (Exception e) {
            System.out.println("[error] " + e);
            return true;
        }
    }

    private static boolean exec(String line) throws Exception {
        if (line.isEmpty()) return true;
        if (line.startsWith("/")) {
            server.m_129892_().performCommand(player.createCommandSourceStack(), line);
            return true;
        }
        String[] a = line.split(" ", 2);
        String[] p = a.length > 1 ? a[1].split(" ") : new String[0];
        switch (a[0]) {
            case "tick" -> {
                for (int i = p.length > 0 ? Integer.parseInt(p[0]) : 1; i > 0; i--) level.tick();
            }
            case "tp" -> player.m_6027_(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]));
            case "hold" -> {
                Inventory inventory = player.m_150109_();
                inventory.m_6836_(inventory.f_35977_, stack(a[1].split(" ", 3), 0));
            }
            case "use" -> {
                BlockPos pos = pos(p, 0);
                player.sneaking = p.length > 3 && p[3].equals("sneak");
                BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
                ItemStack held = player.m_21205_();
                // The held item's useOn runs first, and the block only gets its use call on PASS,
                // whereas the real server lets the block act first unless the player sneaks
                // holding items.
                InteractionResult result = held.m_41619_() ? InteractionResult.PASS : held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
                if (result == InteractionResult.PASS) {
                    BlockState state = level.m_8055_(pos);
                    state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
                }
                player.sneaking = false;
            }
            case "hit" -> {
                Entity target = level.entities.get(Integer.parseInt(p[0]));
                // Unless the event is cancelled, a hit always deals 1 damage, while a real attack
                // uses the player's attack damage and the held weapon.
                if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target))) target.m_6469_(DamageSource.m_19344_(player), 1);
            }
            case "set" -> level.m_46597_(pos(p, 0), BlockStateParser.read(new StringReader(p[3])));
            case "break" -> level.m_7471_(pos(p, 0), false);
            case "put" -> ((Container) level.m_7702_(pos(p, 0))).m_6836_(Integer.parseInt(p[3]), stack(a[1].split(" ", 7), 4));
            case "show" -> {
                BlockPos pos = pos(p, 0);
                BlockEntity entity = level.m_7702_(pos);
                System.out.println(BlockStateParser.m_116769_(level.m_8055_(pos)) + (entity == null ? "" : " " + entity.m_6945_(new CompoundTag())));
            }
            case "entities" -> {
                for (int i = 0; i < level.entities.size(); i++) {
                    Entity e = level.entities.get(i);
                    System.out.println(i + " " + e.m_6095_().getRegistryName() + " " + e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_());
                }
            }
            case "inv" -> {
                Inventory inventory = player.m_150109_();
                for (int i = 0; i < inventory.m_6643_(); i++) {
                    ItemStack s = inventory.m_8020_(i);
                    if (!s.m_41619_()) System.out.println(i + ": " + describe(s));
                }
                System.out.println("main hand: " + describe(player.m_21205_()) + ", XP: " + player.totalExperience);
            }
            case "stop" -> {
                stop();
                return false;
            }
            default -> System.out.println("[error] unknown line: " + line);
        }
        return true;
    }

    private static BlockPos pos(String[] p, int from) {
        return new BlockPos(Integer.parseInt(p[from]), Integer.parseInt(p[from + 1]), Integer.parseInt(p[from + 2]));
    }

    // <item> [count] [<snbt>] starting at index from
    private static ItemStack stack(String[] t, int from) throws Exception {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t[from])), t.length > from + 1 ? Integer.parseInt(t[from + 1]) : 1);
        if (t.length > from + 2) stack.m_41751_(TagParser.m_129359_(t[from + 2]));
        return stack;
    }

    private static String describe(ItemStack s) {
        return s.m_41613_() + " " + s.m_41720_().getRegistryName() + " \"" + s.m_41611_().getString().replaceAll("§.", "") + "\"" + (s.m_41782_() ? " " + s.m_41783_() : "");
    }
}
