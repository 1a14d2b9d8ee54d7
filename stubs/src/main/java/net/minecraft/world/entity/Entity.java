// Stand-in for Minecraft 1.17.1's Entity: position, rotation, level, passengers, drops and NBT save/load.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;

public abstract class Entity extends CapabilityProvider<Entity> {
    public Level f_19853_;
    public final EntityType<?> type;
    public double x, y, z;
    public float yRot, xRot;
    public UUID uuid = UUID.randomUUID();
    public boolean removed, sneaking;
    public final List<Entity> passengers = new ArrayList<>();
    CompoundTag loaded = new CompoundTag();
    Collection<ItemEntity> drops;
    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        f_19853_ = level;
        gatherCapabilities(Entity.class);
    }
    public EntityType<?> m_6095_() { return type; }
    public Level m_20193_() { return f_19853_; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_142538_() { return new BlockPos(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public boolean m_146910_() { return removed; }
    public void m_20124_(Pose pose) {}
    public void m_20225_(boolean silent) {}
    public boolean m_6047_() { return sneaking; }
    public void m_6352_(Component message, UUID sender) {}
    public void m_5837_(ServerLevel level, LivingEntity killed) {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public void m_146870_() { removed = true; f_19853_.entities.remove(this); }
    /**
     * This only adds the entity to the vehicle's passengers, where Minecraft also records the
     * vehicle and refuses to ride the current vehicle again.
     */
    public boolean m_20329_(Entity vehicle) { return vehicle.passengers.add(this); }
    public Collection<ItemEntity> captureDrops(Collection<ItemEntity> drops) {
        Collection<ItemEntity> old = this.drops;
        this.drops = drops;
        return old;
    }
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
        if (drops != null) drops.add(item);
        else f_19853_.m_7967_(item);
        return item;
    }
    // the loaded tag, then id, Pos, UUID, subclass data and passengers
    public boolean m_20223_(CompoundTag tag) {
        // Every key of the last loaded tag is kept, so unknown keys survive a load and save here,
        // which Minecraft does not do.
        CompoundTag kept = loaded.m_6426_();
        kept.m_128473_("Passengers");
        tag.putAll(kept);
        tag.m_128359_("id", type.getRegistryName().toString());
        ListTag list = new ListTag();
        // Rotation and Motion, which Minecraft writes, are left out here unless the loaded tag
        // carried them.
        for (double d : new double[] {x, y, z}) list.add(DoubleTag.m_128500_(d));
        tag.m_128365_("Pos", list);
        long hi = uuid.getMostSignificantBits(), lo = uuid.getLeastSignificantBits();
        tag.m_128385_("UUID", new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo});
        m_7380_(tag);
        if (passengers.isEmpty()) return true;
        list = new ListTag();
        for (Entity passenger : passengers) {
            CompoundTag t = new CompoundTag();
            passenger.m_20223_(t);
            list.add(t);
        }
        tag.m_128365_("Passengers", list);
        return true;
    }
    public void m_20258_(CompoundTag tag) {
        loaded = tag.m_6426_();
        ListTag pos = tag.m_128437_("Pos", 6);
        if (pos.size() == 3) m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        int[] u = tag.m_128465_("UUID");
        if (u.length == 4) uuid = new UUID((long) u[0] << 32 | u[1] & 0xFFFFFFFFL, (long) u[2] << 32 | u[3] & 0xFFFFFFFFL);
        m_7378_(tag);
    }
}
