/*
 * Declares the mod's options with Forge's config builder and copies their current values into
 * plain static fields so game code can read them cheaply. The static initialiser builds the spec
 * once by running the ServerConfig constructor against a builder, and Forge loads the file against
 * COMMON_SPEC. Each config event for that spec calls bakeConfig, which refreshes every static
 * field. Until the first such event the static fields hold Java defaults of zero, false or null.
 */
package oneblock.world;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Registered on the mod event bus, where Forge posts config loading and reloading events.
 */
@Mod.EventBusSubscriber(modid = "oneblock", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Configs
{
    public static final ServerConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;
    static
    {
        // configure hands a fresh builder to the ServerConfig constructor and returns both the
        // filled object and the finished spec, so every value is defined before the spec is built.
        final Pair<ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ServerConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }
    /**
     * Each field is a handle to one entry of the file; get() returns the value currently loaded,
     * and bakeConfig copies these out.
     */
    public static class ServerConfig
    {
        public final ForgeConfigSpec.ConfigValue<String> lvlupMessage;
        public final ForgeConfigSpec.IntValue lvlupMessageRadius;
        public final ForgeConfigSpec.BooleanValue makerGive;
        public final ForgeConfigSpec.BooleanValue useCircle;
        public final ForgeConfigSpec.BooleanValue muteEntities;
        public final ForgeConfigSpec.IntValue exNihiloCooldown;
        public final ForgeConfigSpec.IntValue exNihiloPower;
        public final ForgeConfigSpec.IntValue exNihiloEnergyCapacity;
        public final ForgeConfigSpec.BooleanValue oneblockAutoPlacement;
        public final ForgeConfigSpec.DoubleValue enchantmentPower;
        public ServerConfig (ForgeConfigSpec.Builder builder)
        {
            // Keys defined between push and the matching pop are stored under the general section;
            // every push needs a pop, or later keys nest under the wrong section.
            builder.push("general");
            // The placeholders are replaced literally by updateType in oneBlockData, and an empty
            // string makes it send nothing.
            this.lvlupMessage = builder.comment(new String[] {
                    "Customize the one block level up message",
                    "%X% -> X position of the one block.",
                    "%Y% -> Y position of the one block.",
                    "%Z% -> Z position of the one block.",
                    "%Level% -> level name of the one block.",
                    "Note :",
                    "You can type \u00a7 to use minecraft colors",
                    "Set an empty space to disable message"}).translation("oneblock.lvlup.oneblockConfigs").define("Level up message", "The One Block at \u00a7e%X% %Y% %Z%\u00a7r level up to \u00a7e%Level%");
            this.lvlupMessageRadius = builder.comment("All players within this radius of the oneblock will receive the level up message").defineInRange("Message sending radius", 5, 0, Integer.MAX_VALUE);
            this.makerGive = builder.comment(new String[] {"", "Set to false to disable the OBMaker give at spawn", ""}).define("Give OBMaker", true);
            this.useCircle = builder.comment(new String[] {
                    "",
                    "Set to false to disable the circle"}).define("Place Circle", true);
            this.oneblockAutoPlacement = builder.comment("Set to false to prevent the oneblock placement block from being automaticaly replaced by a new oneblock").define("Auto placement", true);
            builder.pop();
            // The second section holds the generator settings; it is closed by the pop after
            // enchantmentPower.
            builder.push("generators");
            this.muteEntities = builder.comment("Set true to disable mob kill sounds").define("Mute", true);
            // Zero is allowed and means per-phase cooldowns apply; bakeConfig turns this into
            // globalexNihiloCooldown.
            this.exNihiloCooldown = builder.comment(new String[] {
                    "Generation Cooldown (in ticks)",
                    "This cooldown will be used for all phases",
                    "Set to 0 to use phase's cooldown instead"
            }).defineInRange("Ticks", 20, 0, Integer.MAX_VALUE);
            // Zero is the default, so per-phase consumption applies unless a positive value is
            // set.
            this.exNihiloPower = builder.comment(new String[] {
                    "Power consumption in FE per tick",
                    "This amount will be used for all phases",
                    "Set to 0 to use phase's power consumption instead",
                    "The Ex Nihilo Generator won't consume energy if the phase's power consumption is also set to 0"
            }).defineInRange("FE/tick", 0, 0, Integer.MAX_VALUE);
            this.exNihiloEnergyCapacity = builder.comment(new String[] {
                    "Energy capacity",
                    "Should be set to the maximum power consumption at least to work properly"
            }).defineInRange("capacity", 0, 0, Integer.MAX_VALUE);
            // The lower bound of 1.0 keeps the multiplier from reducing power, and the upper bound
            // is Float.MAX_VALUE so floatValue in bakeConfig stays finite; a penalty of 1.5 on a
            // level 3 book gives 1.5^3 = 3.375 times the base power.
            this.enchantmentPower = builder.comment(new String[] {
                    "Penalty per enchantment level",
                    "Power consumption is multiplied by this value for each enchantment level on your enchanted book",
                    "Power = BasePower * (penalty^levels)"
            }).defineInRange("ench penalty", 1.0d, 1.0d, Float.MAX_VALUE);
            builder.pop();
        }
    }
    @SubscribeEvent
    public static void onModConfigEvent (final ModConfigEvent configEvent) {
        // Config events arrive for every config the mod registers, so only those carrying this
        // spec trigger a re-bake.
        if (configEvent.getConfig().getSpec() == Configs.COMMON_SPEC) bakeConfig();
    }
    public static void bakeConfig () {
        lvlupMessage = COMMON.lvlupMessage.get();
        lvlupMessageRadius = COMMON.lvlupMessageRadius.get();
        makerGive = COMMON.makerGive.get();
        useCircle = COMMON.useCircle.get();
        muteEntities = COMMON.muteEntities.get();
        exNihiloCooldown = COMMON.exNihiloCooldown.get();
        // A positive global cooldown overrides the phase values: 0 gives false, 20 gives true.
        globalexNihiloCooldown = exNihiloCooldown > 0;
        exNihiloPower = COMMON.exNihiloPower.get();
        globalexNihiloPower = exNihiloPower > 0;
        // The builder stores the penalty as a double; it is narrowed to float here once rather
        // than on every read.
        enchantmentPower = COMMON.enchantmentPower.get().floatValue();
        exNihiloEnergyCapacity = COMMON.exNihiloEnergyCapacity.get();
        oneblockAutoPlacement = COMMON.oneblockAutoPlacement.get();
    }
    /**
     * Baked copies read by game code; they are written only by bakeConfig.
     */
    public static String lvlupMessage;
    public static int lvlupMessageRadius;
    public static boolean makerGive;
    public static boolean useCircle;
    public static boolean muteEntities;
    public static int exNihiloCooldown;
    public static int exNihiloPower;
    public static int exNihiloEnergyCapacity;
    public static float enchantmentPower;
    public static boolean globalexNihiloCooldown;
    public static boolean globalexNihiloPower;
    public static boolean oneblockAutoPlacement;
}
