/*
 * Forge game-bus handlers for the one-block mechanics. At the end of each server world tick, the
 * world's saved data generates its blocks. Pistons whose front, or whose head's front, is a
 * tracked one-block are blocked. Each server player gets a start-inventory capability that is
 * copied on clone and marks the starter items as given. Deaths caused by the ExNihilo fake player
 * are handled here: the drop and experience events are cancelled and their contents are credited
 * to the TileEntityExNihilo at the dead entity's position.
 */
package oneblock.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import oneblock.OneBlock;
import oneblock.blocks.tileentities.ExNihiloFakePlayer;
import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.capabilities.StartInventoryCapability;
import oneblock.items.oneBlockDataItem;
import oneblock.proxy.CommonProxy;
import oneblock.world.Configs;
import oneblock.world.oneBlockWorldSavedData;

@Mod.EventBusSubscriber(modid = "oneblock", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OneBlockEvents {
	@SubscribeEvent
	public static void updateOneBlocks(TickEvent.WorldTickEvent ev) {
		// Runs once per tick, after the world update, and only on the server side, which the
		// ServerLevel cast needs.
		if (!ev.world.m_5776_() && ev.phase == TickEvent.Phase.END) {
			ServerLevel world = (ServerLevel) ev.world;
			oneBlockWorldSavedData.get(world).generateBlocks(world);
		}
	}

	@SubscribeEvent
	public static void piston(BlockEvent.NeighborNotifyEvent ev) {
		if (ev.getWorld() instanceof ServerLevel) {
			ServerLevel world = (ServerLevel) ev.getWorld();
			// Checks each neighbour of the changed block for a piston. Example: a piston at x=0
			// facing east has its head at x=1; a one-block at x=1, or at x=2 behind the head,
			// cancels the notification, so the piston does not act.
			for (Direction face : ev.getNotifiedSides()) {
				BlockPos pos = ev.getPos().m_142300_(face);
				BlockState state = ev.getWorld().m_8055_(pos);
				if (state.m_60734_() instanceof PistonBaseBlock) {
					BlockPos front = pos.m_142300_(state.m_61143_(DirectionalBlock.f_52588_));
					if (oneBlockWorldSavedData.get(world).getOneBlock(front) != null) {
						ev.setCanceled(true);
					} else if (ev.getWorld().m_8055_(front).m_60734_() instanceof PistonHeadBlock) {
						if (oneBlockWorldSavedData.get(world).getOneBlock(front.m_142300_(state.m_61143_(DirectionalBlock.f_52588_))) != null) {
							ev.setCanceled(true);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onAttachCapability(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof ServerPlayer) {
			// Only server players get the capability, so the lookups below can find none on other
			// entities.
			event.addCapability(new ResourceLocation("oneblock", "oneblock_startinventory"), new StartInventoryCapability.Provider());
		}
	}

	@SubscribeEvent
	public static void onPlayerCloned(PlayerEvent.Clone event) {
		StartInventoryCapability original = event.getOriginal().getCapability(OneBlock.STARTINV).orElse(null);
		// Copies the flag to the new player entity after a death or respawn, so starter items are
		// not handed out again; this relies on onAttachCapability having given the new player the
		// capability.
		if (original != null) {
			StartInventoryCapability currentStartinv = event.getPlayer().getCapability(OneBlock.STARTINV, null).orElse(null);
			currentStartinv.setObtained(original.isObtained());
		}
	}

	@SubscribeEvent
	public static void onPlayerJoin(EntityJoinWorldEvent event) {
		if (Configs.makerGive && event.getEntity() instanceof ServerPlayer) {
			StartInventoryCapability startinventory = event.getEntity().getCapability(OneBlock.STARTINV).orElse(null);
			if (startinventory != null && !startinventory.isObtained()) {
				// The flag becomes the result of adding the maker to the inventory, so with a full
				// inventory it stays false and the next join tries again; the analyzer's result is
				// ignored, so it can be given again on such a retry.
				startinventory.setObtained(((ServerPlayer) event.getEntity()).m_150109_().m_36054_(new ItemStack(CommonProxy.maker, 1)));
				((ServerPlayer) event.getEntity()).m_150109_().m_36054_(new ItemStack(CommonProxy.analyzer, 1));
			}
		}
	}

	@SubscribeEvent
	public static void onHitDataItem(AttackEntityEvent event) {
		ItemStack stack = event.getPlayer().m_21205_();
		// Cancelling the attack means hitting an entity with the data item only runs getNbt and
		// deals no damage.
		if (stack.m_41720_() == CommonProxy.dataItem) {
			oneBlockDataItem.getNbt(stack, event.getPlayer(), event.getTarget());
			event.setCanceled(true);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onLivingDeath(LivingDeathEvent event) {
		// At lowest priority, after other handlers, this reruns the death steps itself: the combat
		// tracker, the killer callback, loot and experience, entity event 3 and the DYING pose. It
		// then cancels the event so the default death handling is skipped.
		if (event.getSource().m_7640_() instanceof ExNihiloFakePlayer) {
			LivingEntity living = event.getEntityLiving();

			if (!living.m_146910_()) {
				Entity entity = event.getSource().m_7639_();
				living.m_21231_().m_19296_();
				if (living.f_19853_ instanceof ServerLevel) {
					if (entity != null) {
						entity.m_5837_((ServerLevel) living.f_19853_, living);
					}

					dropAllDeathLoot(living, entity, event.getSource(), (ExNihiloFakePlayer) event.getSource().m_7640_());
				}

				living.f_19853_.m_7605_(living, (byte) 3);
				living.m_20124_(Pose.DYING);
			}
			event.setCanceled(true);
		}
	}

	private static void dropAllDeathLoot(LivingEntity living, Entity entity, DamageSource source, ExNihiloFakePlayer player) {
		int lootingLevel = ForgeHooks.getLootingLevel(living, entity, source);
		// Starting a capture list makes the loot spawned below collect there instead of entering
		// the world; captureDrops(null) ends the capture and returns the list.
		living.captureDrops(new ArrayList<>());
		// Loot is skipped while m_6162_ is true unless the entity is a Monster, and also when the
		// game rule f_46135_ is off.
		if (!living.m_6162_() || living instanceof Monster) {
			if (living.f_19853_.m_46469_().m_46207_(GameRules.f_46135_)) {
				dropFromLootTable(living, source);
			}
		}
		dropExperience(living, player);
		Collection<ItemEntity> drops = living.captureDrops(null);
		// onLivingDrops posts a LivingDropsEvent; onExNihiloKill cancels it for fake-player kills,
		// so the items are not spawned and go to the block entity's outputs.
		if (!ForgeHooks.onLivingDrops(living, source, drops, lootingLevel, true)) {
			drops.forEach((e) -> {
				living.f_19853_.m_7967_(e);
			});
		}
	}

	private static void dropExperience(LivingEntity living, ExNihiloFakePlayer player) {
		if (living.f_19853_ instanceof ServerLevel && (!living.m_6162_() || living instanceof Monster)) {
			if (living.f_19853_.m_46469_().m_46207_(GameRules.f_46135_)) {
				// Assumes the block entity at the dead entity's own block position is a
				// TileEntityExNihilo; it is credited a fixed 2 experience.
				BlockEntity tile = living.m_20193_().m_7702_(living.m_142538_());
				((TileEntityExNihilo) tile).addExperience(2);
			}
		}
	}

	private static void dropFromLootTable(LivingEntity living, DamageSource source) {
		ResourceLocation lootTableId = living.m_5743_();
		LootTable lootTable = living.f_19853_.m_142572_().m_129898_().m_79217_(lootTableId);
		LootContext.Builder builder = createLootContext(living, source);
		LootContext ctx = builder.m_78975_(LootContextParamSets.f_81415_);
		// Each generated stack is dropped through the entity, so with capture active it lands in
		// the captured list.
		lootTable.m_79129_(ctx).forEach(living::m_19983_);
	}

	private static LootContext.Builder createLootContext(LivingEntity living, DamageSource source) {
		LootContext.Builder builder = new LootContext.Builder((ServerLevel) living.f_19853_).m_78977_(living.m_21187_()).m_78972_(LootContextParams.f_81455_, living).m_78972_(LootContextParams.f_81460_, living.m_20182_()).m_78972_(LootContextParams.f_81457_, source).m_78984_(LootContextParams.f_81458_, source.m_7639_()).m_78984_(LootContextParams.f_81459_,
				source.m_7640_());
		// The direct entity of the source is cast to Player, which holds here because
		// onLivingDeath only calls this when it is the fake player; that player's luck goes into
		// the loot roll.
		return builder.m_78972_(LootContextParams.f_81456_, (Player) source.m_7640_()).m_78963_(((Player) source.m_7640_()).m_36336_());
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onExNihiloKill(LivingDropsEvent event) {
		if (event.getSource().m_7640_() instanceof ExNihiloFakePlayer) {
			// Looks up the block entity at the dead entity's position, as dropExperience does, and
			// assumes it is a TileEntityExNihilo.
			BlockEntity tile = event.getEntityLiving().m_20193_().m_7702_(event.getEntityLiving().m_142538_());
			List<ItemStack> drops = new ArrayList<>();
			for (ItemEntity item : event.getDrops()) {
				drops.add(item.m_32055_());
			}
			((TileEntityExNihilo) tile).setOutputs(drops);
			event.setCanceled(true);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onExNihiloKill(LivingExperienceDropEvent event) {
		// Experience from fake-player kills is credited to the block entity instead of spawning as
		// orbs.
		if (event.getAttackingPlayer() instanceof ExNihiloFakePlayer) {
			BlockEntity tile = event.getEntityLiving().m_20193_().m_7702_(event.getEntityLiving().m_142538_());
			((TileEntityExNihilo) tile).addExperience(event.getDroppedExperience());
			event.setCanceled(true);
		}
	}
}
