// Stand-in for Minecraft's ScoreboardObjective.
package net.minecraft;

import java.util.*;

public class class_266 {
    final Map<Object, class_9014> scores = new HashMap<>();
}
