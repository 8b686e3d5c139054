// Stand-in for Cobblemon's events.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.storage.ReleasePokemonEvent.Post;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CobblemonEvents {
    public static final CobblemonEvents POKEMON_RELEASED_EVENT_POST = new CobblemonEvents();
    private final List<Function1<Post, Unit>> handlers = new ArrayList<>();
    /**
     * Ignores priority, unlike Cobblemon, whose subscriptions run in priority order.
     */
    public void subscribe(Priority priority, Function1<Post, Unit> handler) { handlers.add(handler); }
    public void emit(Post event) { handlers.forEach(handler -> handler.invoke(event)); }
}
