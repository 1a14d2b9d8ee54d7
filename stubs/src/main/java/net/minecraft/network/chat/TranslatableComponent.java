// Stand-in for Minecraft 1.17.1's TranslatableComponent (en_us text from every assets/*/lang/en_us.json on the classpath).
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import java.util.regex.*;
import net.minecraft.server.packs.resources.ClasspathResourceManager;

public class TranslatableComponent extends BaseComponent {
    static Map<String, String> lang;
    final String key;
    final Object[] args;
    public TranslatableComponent(String key, Object... args) { this.key = key; this.args = args; }
    String contents() {
        if (lang == null) {
            lang = new HashMap<>();
            for (URL u : ClasspathResourceManager.files("assets/[^/]+/lang/en_us\\.json").values())
                try (InputStreamReader r = new InputStreamReader(u.openStream(), "UTF-8")) {
                    JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        int[] next = {0};
        return Pattern.compile("%(?:(\\d+)\\$)?([sd%])").matcher(lang.getOrDefault(key, key)).replaceAll(r -> {
            if (r.group(2).equals("%")) return "%";
            int i = r.group(1) != null ? Integer.parseInt(r.group(1)) - 1 : next[0]++;
            Object a = i < args.length ? args[i] : r.group();
            return Matcher.quoteReplacement(a instanceof Component c ? c.getString() : String.valueOf(a));
        });
    }
}
