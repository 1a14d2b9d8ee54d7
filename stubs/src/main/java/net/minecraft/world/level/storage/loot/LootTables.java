// Stand-in for Minecraft 1.17.1's LootTables: data/<ns>/loot_tables/<path>.json from the resource manager.
package net.minecraft.world.level.storage.loot;

import java.io.*;
import java.nio.charset.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class LootTables {
    final ResourceManager resources;
    public LootTables(ResourceManager resources) { this.resources = resources; }

    public LootTable m_79217_(ResourceLocation id) {
        try (Resource r = resources.m_142591_(new ResourceLocation(id.m_135827_(), "loot_tables/" + id.m_135815_() + ".json"))) {
            return new LootTable(JsonParser.parseReader(new InputStreamReader(r.m_6679_(), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            // This stub reads from the resources on every call, while Minecraft parses all tables
            // once at reload.
            return new LootTable(new JsonObject());
        }
    }
}
