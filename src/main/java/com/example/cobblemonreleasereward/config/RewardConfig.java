/*
 * Loads the reward settings from a JSON file named after the mod id in the config folder. A
 * missing file, or any read or parse error (which is logged), gives a default instance instead.
 */
package com.example.cobblemonreleasereward.config;

import com.example.cobblemonreleasereward.CobblemonReleaseReward;
import com.google.gson.Gson;
import java.nio.file.Files;
import java.nio.file.Path;

public class RewardConfig {
    public static RewardConfig load() {
        Path path = Path.of("config", CobblemonReleaseReward.MOD_ID + ".json");
        try {
            if (Files.exists(path)) return new Gson().fromJson(Files.readString(path), RewardConfig.class);
        } catch (Exception e) {
            CobblemonReleaseReward.LOGGER.error("Could not read " + path, e);
        }
        return new RewardConfig();
    }
}
