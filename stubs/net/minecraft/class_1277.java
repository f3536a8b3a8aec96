// Stand-in for Minecraft 1.21.5's SimpleInventory: calls its listeners whenever a stack is set or
// it is marked dirty.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A slot outside the inventory throws here, where the game's SimpleInventory returns the empty
 * stack for it.
 */
public class class_1277 implements class_1263 {
    private final class_1799[] stacks;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public void method_5489(class_1265 listener) {
        listeners.add(listener);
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
        markDirty();
    }

    @Override
    public void markDirty() {
        listeners.forEach(listener -> listener.onInventoryChanged(this));
    }
}
