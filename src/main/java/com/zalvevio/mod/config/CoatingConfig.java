/*
 * Loads the uses-per-pour setting from a JSON file named after the mod id in the platform config
 * folder. When the file is absent, load resets the value to the default of 5 and writes the file.
 * The value lives in a static field that other code reads directly, so load must run before that
 * value is needed, and each call reads the file again.
 */
package com.zalvevio.mod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zalvevio.mod.CommonClass;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class CoatingConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final int DEFAULT_COATING_USES_PER_POUR = 5;

    /**
     * Uses a coated item gains from one pour of the cauldron.
     */
    public static int coatingUsesPerPour = DEFAULT_COATING_USES_PER_POUR;

    public static void load() {
        Path file = Platform.getConfigFolder().resolve(CommonClass.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                JsonObject json = GSON.fromJson(Files.readString(file), JsonObject.class);
                // Only IOException is handled below; when a read or write fails, the error is
                // logged and the field keeps whatever value it held before the call.
                coatingUsesPerPour = json.get("coatingUsesPerPour").getAsInt();
            } else {
                coatingUsesPerPour = DEFAULT_COATING_USES_PER_POUR;
                JsonObject json = new JsonObject();
                json.addProperty("coatingUsesPerPour", coatingUsesPerPour);
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(json));
            }
        } catch (IOException e) {
            CommonClass.LOGGER.error("Could not read or write {}", file, e);
        }
    }
}
