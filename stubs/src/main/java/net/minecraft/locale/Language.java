// Stand-in for Minecraft's language table.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;

public class Language {
    private static Map<String, String> table;

    /**
     * This reads only en_us, once, for namespaces that already have items, while the game loads
     * the chosen language for every namespace.
     */
    public static String get(String key) {
        if (table == null) {
            table = new HashMap<>();
            BuiltInRegistries.f_257033_.entries().keySet().stream().map(id -> id.m_135827_()).distinct().forEach(ns -> {
                InputStream in = Language.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
                if (in != null) table.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
            });
        }
        return table.getOrDefault(key, key);
    }
}
