// Stand-in for Minecraft's Registries, holding the candies that Cobblemon registers.
package net.minecraft;

import java.util.*;

public class class_7923 {
    public static final class_7923 field_41178 = new class_7923();
    public final Set<String> items = new HashSet<>();
    private class_7923() {
        for (String size : List.of("xl", "l", "m", "s", "xs")) items.add("cobblemon:exp_candy_" + size);
    }
    public class_1792 method_10223(class_2960 id) { return items.contains(id.id()) ? new class_1792(id.id()) : null; }
}
