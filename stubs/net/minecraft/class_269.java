// Stand-in for Minecraft's Scoreboard.
package net.minecraft;

import java.util.*;

public class class_269 {
    private final Map<String, class_266> objectives = new HashMap<>();
    public class_266 method_1170(String name) { return objectives.get(name); }
    /**
     * Returns any existing objective, unlike Minecraft, which throws on a duplicate name.
     */
    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType, boolean displayAutoUpdate, Object numberFormat) {
        return objectives.computeIfAbsent(name, key -> new class_266());
    }
    public class_9014 method_1180(Object holder, class_266 objective) {
        return objective.scores.computeIfAbsent(holder, key -> new class_9014());
    }
}
