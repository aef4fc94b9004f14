// Stand-in for Language.
package net.minecraft.locale;

import java.io.*;
import java.util.*;
import com.google.gson.*;

public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();
    public static void load(String namespace) {
        var in = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"));
        JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
    }
    /**
     * Static here, whereas vanilla calls it on Language.getInstance().
     */
    public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
