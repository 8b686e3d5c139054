/*
 * Grants experience candies and keeps per-species release counts each time a player releases a
 * Pokémon. Initialization loads the config and subscribes a handler to the post-release event. The
 * handler works out an experience reward from the Pokémon's level gap and turns it into candies.
 * It then increments that species' scoreboard counter and pays bonus candies at milestone counts.
 * Candies are handed out greedily, from the largest size to the smallest.
 */
package com.example.cobblemonreleasereward;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.storage.ReleasePokemonEvent;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.example.cobblemonreleasereward.config.RewardConfig;

import kotlin.Unit;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_9014;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobblemonReleaseReward implements ModInitializer {
    public static final String MOD_ID = "cobblemon_release_reward";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static RewardConfig CONFIG;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Cobblemon Release Reward...");
        
        CONFIG = RewardConfig.load();
        
        // Kotlin event callbacks must return Unit, so the lambda returns Unit.INSTANCE after
        // handling the event.
        CobblemonEvents.POKEMON_RELEASED_EVENT_POST.subscribe(Priority.NORMAL, (event) -> {
            handlePokemonRelease(event);
            return Unit.INSTANCE;
        });
    }

    private void handlePokemonRelease(ReleasePokemonEvent.Post event) {
        class_3222 player = event.getPlayer();
        // With no player there is no inventory or scoreboard to update, so the release is neither
        // rewarded nor counted.
        if (player == null) return;

        // Calculate Rewards
        Pokemon pokemon = event.getPokemon();
        int level = pokemon.getLevel();
        int expCurrent = pokemon.getExperienceToLevel(level);
        int expNext = pokemon.getExperienceToLevel(level + 1);
        int expNeeded = expNext - expCurrent;
        // The reward is a tenth of the experience between this level and the next, with a floor of
        // 100. For example, a gap of 2500 gives 250, and a gap of 600 gives 60, which is raised to
        // 100.
        int rewardExp = expNeeded / 10;
        
        if (rewardExp < 100) rewardExp = 100;

        // Award Experience Candies
        giveExpCandies(player, rewardExp);

        // Update Stats (Scoreboard)
        String pokemonName = pokemon.getSpecies().getName().toLowerCase().replace(" ", "_");
        // The objective name comes from the species name, lowercased with spaces turned into
        // underscores, so each species keeps its own counter.
        String counterObjective = "rel." + pokemonName;
        
        class_269 scoreboard = player.method_7327();
        class_266 objective = scoreboard.method_1170(counterObjective);
        // The objective is created only on the first release of a species; later releases reuse
        // it.
        if (objective == null) {
            objective = scoreboard.method_1168(
                counterObjective, 
                class_274.field_1468,
                class_2561.method_43470("Released " + event.getPokemon().getSpecies().getName()),
                class_274.class_275.field_1472,
                true,
                null
            );
        }

        class_9014 scoreAccess = scoreboard.method_1180(player, objective);
        // The counter is incremented before it is read, so the first release reads 1 and the
        // milestone checks test the new total.
        scoreAccess.method_55413();
        int count = scoreAccess.method_55409();

        // Check for Milestones
        int milestoneBonus = 0;
        if (count == 10) milestoneBonus = 1000;
        else if (count == 25) milestoneBonus = 5000;
        else if (count == 50) milestoneBonus = 20000;
        else if (count >= 100 && count % 100 == 0) {
            int hundreds = count / 100;
            milestoneBonus = 50000 + ((hundreds - 1) * 10000);
        }

        if (milestoneBonus > 0) {
            giveExpCandies(player, milestoneBonus);
            player.method_7353(class_2561.method_30163("§6MILESTONE! §rYou released " + count + " " + event.getPokemon().getSpecies().getName() + "! Bonus Candies granted!"), false);
        }

        // Feedback
        String displayName = event.getPokemon().getSpecies().getName();
        player.method_7353(class_2561.method_30163("You have released " + count + " " + displayName), false);
    }

    private void giveExpCandies(class_3222 player, int amount) {
        // Each call pays as many candies of one size as fit and passes the remainder to the next
        // size. For example, 70000 becomes 2 XL (60000) then 1 L, and 250 becomes 2 XS with 50
        // left unpaid.
        amount = giveCandy(player, amount, "cobblemon:exp_candy_xl", 30000);
        amount = giveCandy(player, amount, "cobblemon:exp_candy_l", 10000);
        amount = giveCandy(player, amount, "cobblemon:exp_candy_m", 3000);
        amount = giveCandy(player, amount, "cobblemon:exp_candy_s", 800);
        amount = giveCandy(player, amount, "cobblemon:exp_candy_xs", 100);
    }

    private int giveCandy(class_3222 player, int remaining, String id, int value) {
        // Integer division counts whole candies only. The modulo remainder returned below feeds
        // the next smaller size.
        int count = remaining / value;
        if (count > 0) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
            if (item != null) {
                class_1799 stack = new class_1799(item, count);
                // When the inventory add returns false, the same stack is passed to method_7328
                // instead.
                if (!player.method_31548().method_7394(stack)) {
                    player.method_7328(stack, false);
                }
            }
        }
        return remaining % value;
    }
}
