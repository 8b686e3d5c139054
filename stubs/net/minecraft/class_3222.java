// Stand-in for Minecraft's ServerPlayerEntity and PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_3222 {
    private final class_269 scoreboard = new class_269();
    private final class_1661 inventory = new class_1661();
    public final List<class_1799> dropped = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public class_269 method_7327() { return scoreboard; }
    public class_1661 method_31548() { return inventory; }
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
    public void method_7353(class_2561 text, boolean overlay) {
        messages.add(text.string());
        System.out.println(text.string());
    }
    public static class class_1661 {
        public final List<class_1799> stacks = new ArrayList<>();
        /**
         * Appends whole stacks up to 36 entries; Minecraft merges into matching stacks.
         */
        public boolean method_7394(class_1799 stack) { return stacks.size() < 36 && stacks.add(stack); }
    }
}
