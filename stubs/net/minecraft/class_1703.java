// Stand-in for Minecraft 1.21.5's ScreenHandler: its slots and the game's rule for moving a stack into a range of them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.size() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.size() + " is smaller than expected " + expectedSize);
        }
    }

    /**
     * Moves stack into the slots from start to end (exclusive), walking from the last when
     * fromLast: first onto stacks of the same item and components, then into empty slots, each
     * only where the slot accepts it and up to its max count. Says whether anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        // The game's insertItem fills only one empty slot; this stub keeps filling empty slots.
        for (boolean intoEmpty : new boolean[] {false, true}) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 target = slot.method_7677();
                if (target.method_7960() != intoEmpty || !slot.method_7680(stack)
                        || !intoEmpty && !class_1799.sameKind(target, stack)) {
                    continue;
                }
                int amount = Math.min(stack.count, stack.method_7914() - (intoEmpty ? 0 : target.count));
                if (amount <= 0) {
                    continue;
                }
                if (intoEmpty) {
                    class_1799 placed = stack.method_7972();
                    placed.count = amount;
                    slot.method_53512(placed);
                } else {
                    target.count += amount;
                    slot.method_7668();
                }
                stack.count -= amount;
                moved = true;
            }
        }
        return moved;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);
}
