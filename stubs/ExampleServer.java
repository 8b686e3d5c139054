// Example host: starts the mod as Fabric Loader would and releases Pokémon to it.
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.storage.ReleasePokemonEvent.Post;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.example.cobblemonreleasereward.CobblemonReleaseReward;
import net.minecraft.class_3222;

public class ExampleServer {
    public static void main(String[] args) {
        new CobblemonReleaseReward().onInitialize();
        var player = new class_3222();
        for (String arg : args) {
            // Arguments take the form species:level[:count]; the appended ":1" makes the count
            // default to one.
            String[] parts = (arg + ":1").split(":");
            for (int i = Integer.parseInt(parts[2]); i > 0; i--)
                CobblemonEvents.POKEMON_RELEASED_EVENT_POST.emit(new Post(player, new Pokemon(new Pokemon.Species(parts[0]), Integer.parseInt(parts[1]))));
        }
        System.out.println("Inventory: " + player.method_31548().stacks + "\nDropped: " + player.dropped);
    }
}
