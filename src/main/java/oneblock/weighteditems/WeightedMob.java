/*
 * Represents a weighted entry whose payload is an entity tag carrying "id". generate spawns the
 * entity above the position. vgenerate either yields the stack stored in the tag of an
 * EntityType.f_20461_ entry, or creates the entity, places it and damages it by the tile's fake
 * player. toStack applies the same split, returning either that stored stack or a data item
 * holding the tag.
 */
package oneblock.weighteditems;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;

import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.proxy.CommonProxy;
import oneblock.world.Configs;

public class WeightedMob extends WeightedActivable<CompoundTag> {

    public WeightedMob(String entityNameId, int weight) {
        this(entityNameId, new CompoundTag(), weight);
    }

    /**
     * The given tag becomes the payload itself and has "id" written into it, so the caller's tag
     * is changed.
     */
    public WeightedMob(String entityNameId, CompoundTag nbt, int weight) {
        super(nbt, weight);
        this.getItem().m_128359_("id", entityNameId);
    }

    /**
     * nbt is used as the payload as-is, so it needs its own "id" for the entity lookups below.
     */
    public WeightedMob(CompoundTag nbt, int weight) {
        super(nbt, weight);
    }

    @Override
    public void generate(ServerLevel world, BlockPos pos) {
        // The entity is placed at the block's horizontal centre, 1.5 above pos, with its rotation
        // kept. If world.m_7967_ returns false the callback returns null, and the instanceof test
        // then skips the Mob setup.
        Entity entity = EntityType.m_20645_(this.getItem(), world, (baseEntity) -> {
            baseEntity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.5, pos.m_123343_() + 0.5, baseEntity.m_146908_(), baseEntity.m_146909_());
            return !world.m_7967_(baseEntity) ? null : baseEntity;
        });
        if (entity instanceof Mob mobEntity) {
            mobEntity.m_6518_(world, world.m_6436_(entity.m_142538_()), MobSpawnType.NATURAL, null, null);
        }
    }

    @Override
    public String serialize() {
        // No colon follows "entity", so the tag text comes right after it, then ";" and the
        // weight.
        return "entity"+this.getItem().toString()+";"+f_14482_;
    }

    @Override
    public void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item) {
        // An EntityType.f_20461_ entry with an "Item" tag gives that stored stack directly, and no
        // entity is created.
        if (this.getItem().m_128461_("id").equals(EntityType.f_20461_.getRegistryName().toString()) && this.getItem().m_128441_("Item")) {
            ArrayList<ItemStack> output = new ArrayList<>();
            output.add(ItemStack.m_41712_(this.getItem().m_128469_("Item")));
            tile.setOutputs(output);
        } else {
            // An unknown id yields null, and so does a non-living entity, so neither case sets any
            // outputs.
            Entity entity = EntityType.m_20642_(this.getItem(), world).orElse(null);
            if (entity instanceof LivingEntity living) {
                if (entity instanceof Mob mobEntity) {
                    mobEntity.m_6518_(world, world.m_6436_(entity.m_142538_()), MobSpawnType.NATURAL, null, null);
                }
                // The entity sits at the block corner, is made silent when Configs.muteEntities is
                // set, and then takes Float.MAX_VALUE damage credited to the tile's fake player.
                living.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), living.m_146908_(), living.m_146909_());
                if (Configs.muteEntities) living.m_20225_(true);
                living.m_6469_(DamageSource.m_19344_(tile.getFakePlayer()), Float.MAX_VALUE);
            }
        }
    }

    @Override
    public CompoundTag itemNBT() {
        // Returns the payload tag itself rather than a copy.
        return this.getItem();
    }

    @Override
    public String getType() {
        return "entity";
    }

    @Override
    public ItemStack toStack(int pCount) {
        ItemStack stack;
        // This is the same test as in vgenerate. The stored stack's count is replaced by pCount,
        // while other entities become a data item carrying the whole tag.
        if (this.getItem().m_128461_("id").equals(EntityType.f_20461_.getRegistryName().toString()) && this.getItem().m_128441_("Item")) {
            stack = ItemStack.m_41712_(this.getItem().m_128469_("Item"));
            stack.m_41764_(pCount);
        } else {
            stack = new ItemStack(CommonProxy.dataItem, pCount);
            stack.m_41751_(this.getItem());
        }
        return stack;
    }
}
