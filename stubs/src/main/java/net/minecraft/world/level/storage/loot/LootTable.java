// Stand-in for Minecraft 1.17.1's LootTable: pools with integer rolls and weighted item entries.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class LootTable {
    final JsonObject json;
    public LootTable(JsonObject json) { this.json = json; }

    public List<ItemStack> m_79129_(LootContext context) {
        List<ItemStack> drops = new ArrayList<>();
        for (JsonElement p : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
            JsonArray entries = p.getAsJsonObject().getAsJsonArray("entries");
            int total = 0;
            for (JsonElement e : entries) total += weight(e);
            // This stub reads only integer rolls, while Minecraft also accepts ranged rolls.
            for (int i = p.getAsJsonObject().get("rolls").getAsInt(); i > 0 && total > 0; i--) {
                int pick = context.random.nextInt(total);
                for (JsonElement e : entries) {
                    if ((pick -= weight(e)) >= 0) continue;
                    JsonObject entry = e.getAsJsonObject();
                    // Only item entries drop here, and always as a single item, while Minecraft
                    // also applies functions, conditions and nested tables.
                    ItemStack stack = new ItemStack(entry.get("type").getAsString().equals("minecraft:item") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())) : null, 1);
                    if (!stack.m_41619_()) drops.add(stack);
                    break;
                }
            }
        }
        return drops;
    }

    static int weight(JsonElement e) { return e.getAsJsonObject().has("weight") ? e.getAsJsonObject().get("weight").getAsInt() : 1; }
}
