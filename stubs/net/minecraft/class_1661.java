// Stand-in for Minecraft 1.21.5's PlayerInventory: 36 main slots, 0 to 8 the hotbar, then the
// feet, legs, chest and head stacks (36 to 39) and the off hand (40).
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    /** The selected hotbar slot; its stack is the main hand's. */
    public int selectedSlot;
    private final class_1799[] stacks = new class_1799[41];

    public class_1661(class_1657 player) {
        field_7546 = player;
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public int size() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    /**
     * Empty here; the game's PlayerInventory counts each change.
     */
    @Override
    public void markDirty() {
    }
}
