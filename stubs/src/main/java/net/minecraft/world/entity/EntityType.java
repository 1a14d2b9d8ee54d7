// Stand-in for Minecraft 1.17.1's EntityType: minecraft:item, and a plain Mob type made for any other id.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(new ResourceLocation("item"), ItemEntity::new);
    final BiFunction<EntityType<T>, Level, T> factory;
    private EntityType(ResourceLocation id, BiFunction<EntityType<T>, Level, T> factory) {
        this.factory = factory;
        ForgeRegistries.ENTITIES.register(setRegistryName(id));
    }
    public static EntityType<?> byId(String id) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id));
        return type != null ? type : new EntityType<Mob>(new ResourceLocation(id), Mob::new);
    }
    public T m_20615_(Level level) { return factory.apply(this, level); }
    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        if (!tag.m_128425_("id", 8)) return Optional.empty();
        // An unregistered id gives a plain Mob here, where Minecraft gives an empty Optional.
        Entity entity = byId(tag.m_128461_("id")).m_20615_(level);
        entity.m_20258_(tag);
        return Optional.of(entity);
    }
    public static Entity m_20645_(CompoundTag tag, Level level, Function<Entity, Entity> fn) {
        Entity entity = m_20642_(tag, level).map(fn).orElse(null);
        if (entity != null) for (Tag t : tag.m_128437_("Passengers", 10)) {
            Entity passenger = m_20645_((CompoundTag) t, level, fn);
            if (passenger != null) passenger.m_20329_(entity);
        }
        return entity;
    }
}
