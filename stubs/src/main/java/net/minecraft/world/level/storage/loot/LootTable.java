// Stand-in for Minecraft 1.17.1's LootTable: pools with integer (or min/max) rolls and weighted item entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    final JsonObject json;

    public LootTable(JsonObject json) { this.json = json; }

    public List<ItemStack> m_79129_(LootContext context) {
        Random random = context.random;
        List<ItemStack> drops = new ArrayList<>();
        if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            JsonElement r = pool.get("rolls");
            int rolls = r.isJsonObject() ? r.getAsJsonObject().get("min").getAsInt() + random.nextInt(r.getAsJsonObject().get("max").getAsInt() - r.getAsJsonObject().get("min").getAsInt() + 1) : r.getAsInt();
            int total = 0;
            for (JsonElement e : pool.getAsJsonArray("entries")) total += weight(e);
            for (int i = 0; i < rolls && total > 0; i++) {
                int pick = random.nextInt(total);
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    if ((pick -= weight(e)) >= 0) continue;
                    JsonObject entry = e.getAsJsonObject();
                    Item item = "minecraft:item".equals(entry.get("type").getAsString()) ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())) : null;
                    if (item != null && !new ItemStack(item, 1).m_41619_()) drops.add(new ItemStack(item, 1));
                    break;
                }
            }
        }
        return drops;
    }

    static int weight(JsonElement entry) { return entry.getAsJsonObject().has("weight") ? entry.getAsJsonObject().get("weight").getAsInt() : 1; }
}
