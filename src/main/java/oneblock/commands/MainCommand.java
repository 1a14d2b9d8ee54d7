/*
 * Registers the oneblock command tree and implements each subcommand, which edits the phase table
 * in Config.contentByMined, the guaranteed entries in Config.guaranteedByMined, or the one-block
 * positions kept in oneBlockWorldSavedData for the command's level. Brigadier nodes built in
 * register parse the arguments and call the static handlers, which send feedback through the
 * source and return 1 on success or 0 when their target is missing. Handlers that change a phase
 * or a guaranteed entry end in saveConfig or saveGuaranteedConfig, which reload the level's saved
 * data before writing the config. fill and createType turn container slots or item NBT into typed
 * weighted entries.
 */
package oneblock.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import oneblock.OneBlock;
import oneblock.items.oneBlockDataItem;
import oneblock.weighteditems.WeightedActivable;
import oneblock.weighteditems.WeightedBlock;
import oneblock.weighteditems.WeightedCommand;
import oneblock.weighteditems.WeightedMob;
import oneblock.weighteditems.WeightedOneBlock;
import oneblock.weighteditems.WeightedStructure;
import oneblock.weighteditems.WeightedTile;
import oneblock.world.BlockContent;
import oneblock.world.Config;
import oneblock.world.Configs;
import oneblock.world.oneBlockWorldSavedData;

/**
 * Has only static members, so every piece of shared state lives in Config, Configs and the level's
 * saved data, not here.
 */
public class MainCommand {

	/**
	 * Builds one literal root with a child literal per subcommand; optional trailing arguments are
	 * modelled as nested nodes, each with its own executes, so fill accepts four, five, six or
	 * seven arguments. The blocks mined arguments on list, fill, remove and get accept any
	 * integer, while struct, addGuaranteed, addCommand and obremoveAll require at least 0, and
	 * weights require at least 1.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(
				(
				Commands.m_82127_("oneblock").requires((source) -> {
					// The whole tree is hidden from sources failing either check, so no handler
					// below is reached without them.
					return source.m_6761_(2) && source.m_81372_() != null;
				}))
						.then(
								(
										Commands.m_82127_("list").executes(context -> list(context.getSource())))
										.then(
												Commands.m_82129_("blocksMined", IntegerArgumentType.integer())
														.executes(context -> list(context.getSource(),
																																			IntegerArgumentType.getInteger(context, "blocksMined")))))
						.then(Commands.m_82127_("fill")
								.then(
										Commands.m_82129_("level name", StringArgumentType.string()).then(
												Commands.m_82129_("pos", BlockPosArgument.m_118239_()).then(
														Commands.m_82129_("blocks mined", IntegerArgumentType.integer())
																.executes(context -> fill(context.getSource(),
																														BlockPosArgument.m_118242_(context, "pos"),
																														StringArgumentType.getString(context, "level name"),
																														IntegerArgumentType.getInteger(context, "blocks mined")))
																.then(
																		Commands.m_82129_("texture", BlockStateArgument.m_116120_())
																				.executes(context -> fill(context.getSource(),
																																	BlockPosArgument.m_118242_(context, "pos"),
																																	StringArgumentType.getString(context, "level name"),
																																	IntegerArgumentType.getInteger(context, "blocks mined"),
																																	BlockStateArgument.m_116123_(context, "texture")))
																				.then(
																						Commands.m_82129_("exNihiloCooldown", IntegerArgumentType.integer(0))
																								.executes(context -> fill(context.getSource(),
																																					BlockPosArgument.m_118242_(context, "pos"),
																																					StringArgumentType.getString(context, "level name"),
																																					IntegerArgumentType.getInteger(context, "blocks mined"),
																																					BlockStateArgument.m_116123_(context, "texture"),
																																					IntegerArgumentType.getInteger(context, "exNihiloCooldown")))
																								.then(
																										Commands.m_82129_("exNihiloPower", IntegerArgumentType.integer(0)).executes(
																												context -> fill(context.getSource(),
																																				BlockPosArgument.m_118242_(context, "pos"),
																																				StringArgumentType.getString(context, "level name"),
																																				IntegerArgumentType.getInteger(context, "blocks mined"),
																																				BlockStateArgument.m_116123_(context, "texture"),
																																				IntegerArgumentType.getInteger(context, "exNihiloCooldown"),
																																				IntegerArgumentType.getInteger(context, "exNihiloPower"))))))))))
						.then(Commands.m_82127_("remove").then(
								Commands.m_82129_("blocks mined", IntegerArgumentType.integer()).executes(
										context -> remove(context.getSource(), IntegerArgumentType.getInteger(context, "blocks mined")))))
						.then(Commands.m_82127_("clear").executes(context -> clear(context.getSource())))
						.then(Commands.m_82127_("struct").then(Commands.m_82129_("blocks mined", IntegerArgumentType.integer(0))
								.then(Commands.m_82129_("structure name", StructureArgument.struct(OneBlock.resourceManager.m_6540_("structures", path -> path.endsWith(".nbt"))))
										.then(Commands.m_82129_("weight", IntegerArgumentType.integer(1))
												.then(Commands.m_82129_("guaranteed", BoolArgumentType.bool())
														.executes((context) -> structure(context.getSource(), StructureArgument.getStructure(context, "structure name"), IntegerArgumentType.getInteger(context, "blocks mined"), IntegerArgumentType.getInteger(context, "weight"), BoolArgumentType.getBool(context, "guaranteed"))))))))
						.then(Commands.m_82127_("Placestruct").then(Commands.m_82129_("structure name", StructureArgument.struct(OneBlock.resourceManager.m_6540_("structures", path -> path.endsWith(".nbt"))))
								.executes((context) -> structureTest(context.getSource(), StructureArgument.getStructure(context,
																																																	"structure name")))))
						.then(Commands.m_82127_("addGuaranteed").then((Commands.m_82129_("blocks mined", IntegerArgumentType.integer(0))
								.executes(context -> addGuaranteedBlock(context.getSource(), IntegerArgumentType.getInteger(context, "blocks mined"))))
								.then(Commands.m_82129_("pos", BlockPosArgument.m_118239_()).executes(
										context -> addGuaranteedBlock(context.getSource(), BlockPosArgument.m_118242_(context, "pos"), IntegerArgumentType.getInteger(context, "blocks mined"))))))
						.then(Commands.m_82127_("addCommand").then(
								Commands.m_82129_("command", StringArgumentType.string())
										.then(Commands.m_82129_("blocks mined", IntegerArgumentType.integer(0))
												.then(Commands.m_82129_("weight", IntegerArgumentType.integer(1))
														.then(Commands.m_82129_("guaranteed", BoolArgumentType.bool())
																.executes(context -> addCommand(context.getSource(), IntegerArgumentType.getInteger(context, "blocks mined"), IntegerArgumentType.getInteger(context, "weight"), StringArgumentType.getString(context, "command"), BoolArgumentType.getBool(context, "guaranteed"))))))))
						.then(Commands.m_82127_("obmaker").then(
								Commands.m_82129_("pos", BlockPosArgument.m_118239_()).executes(
										context -> obMaker(context.getSource(), BlockPosArgument.m_118242_(context, "pos")))))
						.then(Commands.m_82127_("get").then(
								Commands.m_82129_("blocks mined", IntegerArgumentType.integer())
										.then(Commands.m_82129_("inventory pos", BlockPosArgument.m_118239_()).executes(
												context -> getLevel(context.getSource(), BlockPosArgument.m_118242_(context, "inventory pos"),
																						IntegerArgumentType.getInteger(context, "blocks mined"))))))
						.then(Commands.m_82127_("reload").executes(context -> reload(context.getSource())))
						.then(Commands.m_82127_("obremove").then(
								Commands.m_82129_("pos", BlockPosArgument.m_118239_()).executes(
										context -> obRemove(context.getSource(), BlockPosArgument.m_118242_(context, "pos")))))
						.then(Commands.m_82127_("obremoveAll").then(
								Commands.m_82129_("blocks mined", IntegerArgumentType.integer(0)).then(
										Commands.m_82129_("create_chest", BoolArgumentType.bool()).executes(
												context -> obRemoveAll(context.getSource(), IntegerArgumentType.getInteger(context, "blocks mined"), BoolArgumentType.getBool(context, "create_chest"))))))
		);
	}

	/**
	 * Hands the whole job to the saved data's removeAll and reports the count it returns; when the
	 * level is null nothing is removed and no feedback is sent, yet 1 is still returned.
	 */
	public static int obRemoveAll(CommandSourceStack sender, int mined, boolean create_chest) {
		ServerLevel world = sender.m_81372_();
		if (world != null) {
			int amount = oneBlockWorldSavedData.get(world).removeAll(world, mined, create_chest);
			sender.m_81354_(new TranslatableComponent("commands.oneblock.removedall", amount), true);
		}
		return 1;
	}

	/**
	 * Only drops pos from the saved data; the block at pos itself is left in place.
	 */
	public static int obRemove(CommandSourceStack sender, BlockPos pos) {
		ServerLevel world = sender.m_81372_();
		if (world != null) {
			oneBlockWorldSavedData.get(world).removePos(pos);
			// With useCircle on, m_7471_ is applied to the eight positions around pos at the same
			// height, e.g. pos (10, 64, 10) touches x and z from 9 to 11 at y 64, skipping (10,
			// 64, 10).
			if (Configs.useCircle)
				for (int dx = -1; dx <= 1; dx++)
					for (int dz = -1; dz <= 1; dz++)
						if (dx != 0 || dz != 0) {
							world.m_7471_(pos.m_142082_(dx, 0, dz), false);
						}
			sender.m_81354_(new TranslatableComponent("commands.oneblock.removed"), true);
		}
		return 1;
	}

	/**
	 * Rereads the config first and then reloads the level's saved data; if deserialize throws, the
	 * saved data is not reloaded, no feedback is sent and 0 is returned.
	 */
	public static int reload(CommandSourceStack sender) {
		try {
			Config.deserialize();
			oneBlockWorldSavedData.get(sender.m_81372_()).reload();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		sender.m_81354_(new TranslatableComponent("commands.oneblock.reload"), true);
		return 1;
	}

	/**
	 * Calls m_7471_ on pos before registering it with addPos; unlike the other handlers it sends
	 * no feedback.
	 */
	public static int obMaker(CommandSourceStack sender, BlockPos pos) {
		ServerLevel world = sender.m_81372_();
		if (world != null) {
			world.m_7471_(pos, false);
			oneBlockWorldSavedData.get(world).addPos(pos);
		}
		return 1;
	}

	/**
	 * Returns 0 when there is no container at pos, no phase for blocksMined, or the container has
	 * fewer slots than content.getSize(); otherwise it returns 1 even when fillInventory reports
	 * false, in which case no feedback is sent.
	 */
	public static int getLevel(CommandSourceStack sender, BlockPos pos, int blocksMined) {
		Container inventory = getInventory(sender, pos);
		if (inventory != null) {
			BlockContent content = Config.contentByMined.get(blocksMined);
			if (content != null && inventory.m_6643_() >= content.getSize()) {
				if (content.fillInventory(inventory))
					sender.m_81354_(new TranslatableComponent("commands.oneblock.get"), true);
				return 1;
			}
		}
		return 0;
	}

	public static int addCommand(CommandSourceStack sender, int blocksMined, int weight, String command, boolean guaranteed) {
		// A leading slash is stripped once, so "/say hi" is stored as "say hi".
		if (command.startsWith("/"))
			command = command.substring(1);
		WeightedCommand wCommand = new WeightedCommand(command, weight);

		if (guaranteed) {
			addGuaranteed(sender, blocksMined, wCommand,
					new TranslatableComponent("commands.oneblock.guaranteed", command, blocksMined));
		} else {
			// If no phase exists for blocksMined, content is null and addByMined does nothing, so
			// nothing is saved and no feedback is sent.
			BlockContent content = Config.contentByMined.get(blocksMined);
			addByMined(sender, blocksMined, content, wCommand, new TextComponent(command + " added."));
		}
		return 1;
	}

	/**
	 * Takes the block of the state at pos and stores it as a guaranteed entry with weight 0;
	 * returns 0 only when the m_46859_ check on pos passes.
	 */
	public static int addGuaranteedBlock(CommandSourceStack sender, BlockPos pos, int blocksMined) {
		if (!sender.m_81372_().m_46859_(pos)) {
			Block block = sender.m_81372_().m_8055_(pos).m_60734_();
			addGuaranteed(sender, blocksMined, new WeightedBlock(block, 0),
					new TranslatableComponent("commands.oneblock.guaranteed", block.getRegistryName(), blocksMined));
			return 1;
		}
		return 0;
	}

	/**
	 * Works only when the source entity is a ServerPlayer holding a stack that passes m_41782_; a
	 * oneBlockDataItem's tag is typed by createType, and any other item becomes a WeightedMob
	 * built from entityCompoundFromStack.
	 */
	public static int addGuaranteedBlock(CommandSourceStack sender, int blocksMined) {
		if (sender.m_81373_() instanceof ServerPlayer) {
			ItemStack itemStack = ((ServerPlayer) sender.m_81373_()).m_21205_();
			if (itemStack != null && itemStack.m_41782_()) {
				WeightedActivable<?> item;
				if (itemStack.m_41720_() instanceof oneBlockDataItem) {
					item = createType(itemStack.m_41783_(), 0);
				} else {
					item = new WeightedMob(entityCompoundFromStack(itemStack), 0);
				}
				addGuaranteed(sender, blocksMined, item,
						new TranslatableComponent("commands.oneblock.guaranteed", itemStack.m_41611_(), blocksMined));
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Guaranteed structures report "guaranteed" plus the count, e.g. "guaranteed 100"; others
	 * report the phase's level name.
	 */
	public static int structure(CommandSourceStack sender, ResourceLocation structure, int blocksMined, int weight, boolean guaranteed) {
		WeightedStructure wStructure = new WeightedStructure(structure, weight);
		if (guaranteed) {
			addGuaranteed(sender, blocksMined, wStructure,
					new TranslatableComponent("commands.oneblock.structure", "guaranteed " + blocksMined));
		} else {
			BlockContent content = Config.contentByMined.get(blocksMined);
			// The feedback is null only when content is null, and addByMined skips that case, so a
			// null message is never sent.
			addByMined(sender, blocksMined,content, wStructure, content == null ? null : new TranslatableComponent("commands.oneblock.structure", content.getLevelName()));
		}
		return 1;
	}

	/**
	 * Places the structure at the position of m_81375_() in the source's level without touching
	 * any config; m_81375_ can throw the declared CommandSyntaxException, which Brigadier reports
	 * as a command error.
	 */
	public static int structureTest(CommandSourceStack sender, ResourceLocation structure) throws CommandSyntaxException {
		new WeightedStructure(structure, 0).generate(sender.m_81372_(), sender.m_81375_().m_142538_());
		return 1;
	}

	/**
	 * Appends one grey line per phase under the header, formatted as "blocksMined: level name",
	 * e.g. "500: Plains".
	 */
	public static int list(CommandSourceStack sender) {
		MutableComponent builder = new TextComponent(ChatFormatting.UNDERLINE + "List" + ChatFormatting.RESET)
				.m_130940_(ChatFormatting.DARK_GRAY);
		Config.contentByMined.forEach((k,v) -> builder.m_7220_(new TextComponent("\n" + k + ": " + v.getLevelName()).m_130940_(ChatFormatting.GRAY)));
		sender.m_81354_(builder, true);
		return 1;
	}

	/**
	 * Prints the phase's serialized entries as an array string; an unknown count prints nothing
	 * but still returns 1.
	 */
	public static int list(CommandSourceStack sender, int blocksMined) {
		BlockContent content = Config.contentByMined.get(blocksMined);
		if (content != null) {
			sender.m_81354_(new TextComponent(Arrays.toString(content.serialize().toArray())), true);
		}
		return 1;
	}

	/**
	 * These overloads fill in a null texture and the cooldown and power from Configs when the
	 * command omits them.
	 */
	public static int fill(CommandSourceStack sender, BlockPos pos, String name, int blocksMined) {
		return fill(sender, pos, name, blocksMined, null);
	}

	public static int fill(CommandSourceStack sender, BlockPos pos, String name, int blocksMined, BlockInput textureIn) {
		return fill(sender, pos, name, blocksMined, textureIn, Configs.exNihiloCooldown, Configs.exNihiloPower);
	}

	public static int fill(CommandSourceStack sender, BlockPos pos, String name, int blocksMined, BlockInput textureIn, int exNihiloCooldown) {
		return fill(sender, pos, name, blocksMined, textureIn, exNihiloCooldown, Configs.exNihiloPower);
	}

	/**
	 * Scans every slot of the container at pos, sums stack counts per distinct key into weights,
	 * and builds a new phase from them; returns 0 when pos holds no container.
	 */
	public static int fill(CommandSourceStack sender, BlockPos pos, String name, int blocksMined, BlockInput textureIn, int exNihiloCooldown, int exNihiloPower) {
		Container tile = getInventory(sender, pos);
		if (tile != null) {
			HashMap<Object, Integer> weightByData = new HashMap<>();
			for (int slot = 0; slot < tile.m_6643_(); slot++) {
				ItemStack stack = tile.m_8020_(slot);
				Item item = stack.m_41720_();
				Object data = null;
				// Block items are keyed by their Block, data items by their tag (only if the stack
				// passes m_41782_), and any other non-empty stack by an entity compound, so equal
				// keys in different slots merge.
				if (item instanceof BlockItem) {
					data = Block.m_49814_(item);
				} else if (item instanceof oneBlockDataItem) {
					if (stack.m_41782_()) {
						data =  stack.m_41783_();
					}
				} else if (!stack.m_41619_()) {
					data = entityCompoundFromStack(stack);
				}
				if (data != null) {
					int currentWeight = weightByData.getOrDefault(data, 0);
					// Counts add up, e.g. 16 stone in one slot and 32 in another give stone a
					// weight of 48.
					weightByData.put(data, stack.m_41613_() + currentWeight);
				}
			}
			// Without a texture argument the default is Blocks.f_50069_, replaced by the held
			// block's default state when the sender is a player holding a BlockItem.
			BlockState texture = textureIn != null ? textureIn.m_114669_() : null;
			if (texture == null) {
				texture = Blocks.f_50069_.m_49966_();
				if (sender.m_81373_() instanceof Player) {
					Player player = (Player) sender.m_81373_();
					ItemStack stack = player.m_21205_();
					if (stack != null && stack.m_41720_() instanceof BlockItem) {
						texture = ((BlockItem) stack.m_41720_()).m_40614_().m_49966_();
					}
				}
			}
			// block state properties are stored as "name#props" instead of "name[props]"
			BlockContent newContent = new BlockContent(exNihiloCooldown, exNihiloPower, BlockStateParser.m_116769_(texture).replace("[", "#").replace("]", ""), name);

			// Block keys become WeightedBlock entries; every other key is a CompoundTag, which
			// createType sorts into tile, one-block, command or mob entries.
			for (Map.Entry<?, Integer> data : weightByData.entrySet()) {
				Object key = data.getKey();
				int weight = data.getValue();
				if (key instanceof Block) {
					newContent.addItem(new WeightedBlock(((Block) key), weight));
				} else {
					newContent.addItem(createType(((CompoundTag)key), weight));
				}
			}
			// The phase is stored in memory before saveConfig reloads the saved data and writes it
			// to disk.
			Config.contentByMined.put(blocksMined, newContent);
			sender.m_81354_(new TranslatableComponent("commands.oneblock.fill", name, blocksMined), true);
			saveConfig(sender, blocksMined, newContent);
			return 1;
		}
		return 0;
	}

	/**
	 * Wraps the stack's saved form under "Item" with an "id" naming EntityType.f_20461_; having
	 * none of the keys createType checks, such a compound always ends up as a WeightedMob.
	 */
	private static CompoundTag entityCompoundFromStack(ItemStack stack) {
		CompoundTag compound = new CompoundTag();
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(1);
		compound.m_128365_("Item", copy.m_41739_(new CompoundTag()));
		compound.m_128359_("id", EntityType.f_20461_.getRegistryName().toString());
		return compound;
	}

	// tag type 8 is a string, 99 matches any numeric tag
	private static WeightedActivable<?> createType(CompoundTag nbt, int weight) {
		// Keys are tested in this order, so a tag with both "oneblock" and "obcmd" strings becomes
		// a WeightedTile; anything matching none of them falls through to WeightedMob.
		if (nbt.m_128425_("oneblock", 8)) {
			return new WeightedTile(nbt, weight);
		} else if (nbt.m_128425_("oblevel", 99)) {
			return new WeightedOneBlock(nbt.m_128451_("oblevel"), weight);
		} else if (nbt.m_128425_("obcmd", 8)) {
			return new WeightedCommand(nbt.m_128461_("obcmd"), weight);
		} else {
			return new WeightedMob(nbt, weight);
		}
	}

	/**
	 * Removes the phase from memory and deletes its file, e.g. 500 maps to
	 * config/oneblock/phases/500.nbt; an unknown count sends no feedback but still returns 1.
	 */
	public static int remove(CommandSourceStack sender, int blocksMined) {
		BlockContent content = Config.contentByMined.remove(blocksMined);
		if(content != null) {
			sender.m_81354_(new TranslatableComponent("commands.oneblock.remove", content.getLevelName()), true);
			File file = new File("config/oneblock/phases/" + blocksMined + ".nbt");
			if (file.exists())
				file.delete();
		}
		return 1;
	}

	/**
	 * The entry is recorded in Config.guaranteedByMined and written out before feedback is sent.
	 */
	private static void addGuaranteed(CommandSourceStack sender, int blocksMined, WeightedActivable<?> item, Component feedback) {
		Config.guaranteedByMined.put(blocksMined, item);
		saveGuaranteedConfig(sender);
		sender.m_81354_(feedback, true);
	}

	/**
	 * Does nothing, feedback included, when content is null; otherwise the item is added to that
	 * phase and the phase is rewritten.
	 */
	private static void addByMined(CommandSourceStack sender, int mined, BlockContent content, WeightedActivable<?> item, Component feedback) {
		if (content != null) {
			content.addItem(item);
			saveConfig(sender, mined, content);
			sender.m_81354_(feedback, true);
		}
	}

	/**
	 * Deletes every file listed in the phases directory; listFiles returns null when the directory
	 * is missing, so then only the in-memory table is cleared.
	 */
	public static int clear(CommandSourceStack sender) {
		Config.contentByMined.clear();
		File[] files = new File("config/oneblock/phases/").listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		sender.m_81354_(new TranslatableComponent("commands.oneblock.clear"), true);
		return 1;
	}

	/**
	 * The level's saved data is reloaded before the phase file is written.
	 */
	private static void saveConfig(CommandSourceStack sender, int level, BlockContent content) {
		oneBlockWorldSavedData.get(sender.m_81372_()).reload();
		Config.serializeLevel(level, content);
	}

	private static void saveGuaranteedConfig(CommandSourceStack sender) {
		oneBlockWorldSavedData.get(sender.m_81372_()).reload();
		Config.serializeGuaranteed();
	}

	/**
	 * Returns the block entity at pos only when it is a Container; any other block entity, or
	 * none, yields null, which callers treat as failure.
	 */
	private static Container getInventory(CommandSourceStack sender, BlockPos pos) {
		Level world = sender.m_81372_();
		BlockEntity tileentity = world.m_7702_(pos);
		if (tileentity != null && tileentity instanceof Container)
			return ((Container) tileentity);
		return null;
	}
}
