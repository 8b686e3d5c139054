package com.example.cobblemonreleasereward;

import static org.junit.Assert.*;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.storage.ReleasePokemonEvent.Post;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.example.cobblemonreleasereward.config.RewardConfig;
import java.nio.file.*;
import net.minecraft.*;
import org.junit.*;

public class CobblemonReleaseRewardTest {
    static {
        new CobblemonReleaseReward().onInitialize();
    }

    static String release(class_3222 player, String species, int level, int times) {
        for (int i = 0; i < times; i++) CobblemonEvents.POKEMON_RELEASED_EVENT_POST.emit(new Post(player, new Pokemon(new Pokemon.Species(species), level)));
        // Prints the inventory and then the drops as two bracketed lists, with the candy id prefix
        // stripped, so a stack reads like "3 xs".
        return (player.method_31548().stacks + "" + player.dropped).replace("cobblemon:exp_candy_", "");
    }

    @Test
    public void reward() {
        assertEquals("[1 xl, 1 l, 1 m, 1 s, 3 xs][]", release(new class_3222(), "Eevee", 383, 1));
    }

    @Test
    public void count() {
        var player = new class_3222();
        release(player, "Mr. Mime", 5, 3);
        release(player, "Pikachu", 5, 1);
        var scoreboard = player.method_7327();
        // Only the three Mr. Mime releases count, under an objective named from the lowercased
        // species with spaces turned into underscores.
        assertEquals(3, scoreboard.method_1180(player, scoreboard.method_1170("rel.mr._mime")).method_55409());
    }

    @Test
    public void milestones() {
        var player = new class_3222();
        // Each level-5 release leaves a "1 xs, " entry, and all of these are stripped, so only the
        // bonus and overflow stacks remain; the second list is what went to the player's drop
        // call.
        assertEquals("[1 s, 2 xs, 1 m, 2 s, 4 xs, 1 xs][2 l, 1 xl, 2 l, 2 xl]", release(player, "Eevee", 5, 200).replace("1 xs, ", ""));
        // The regex turns each milestone message into its count and deletes every per-release
        // message except the last, which has no trailing ", ".
        assertEquals("[10, 25, 50, 100, 200, You have released 200 Eevee]", (player.messages + "")
                .replaceAll("You have released \\d+ Eevee, |§6MILESTONE! §rYou released (\\d+) Eevee! Bonus Candies granted!", "$1"));
    }

    @Test
    public void missingPlayerOrCandy() {
        // A Post with a null player and null Pokemon must be ignored without throwing.
        CobblemonEvents.POKEMON_RELEASED_EVENT_POST.emit(new Post(null, null));
        // Removing the medium candy makes the registry lookup return null, so the expected result
        // has no "m" stack.
        class_7923.field_41178.items.remove("cobblemon:exp_candy_m");
        assertEquals("[1 xl, 1 l, 1 s, 3 xs][]", release(new class_3222(), "Eevee", 383, 1));
        class_7923.field_41178.items.add("cobblemon:exp_candy_m");
    }

    @Test
    public void brokenConfig() throws Exception {
        var path = Files.createDirectories(Path.of("config")).resolve("cobblemon_release_reward.json");
        // A lone "{" cannot be parsed, so load must log the error and still return a default
        // instance.
        Files.writeString(path, "{");
        assertNotNull(RewardConfig.load());
        Files.delete(path);
    }
}
