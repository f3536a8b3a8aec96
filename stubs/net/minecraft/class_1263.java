// Stand-in for Minecraft 1.21.5's Inventory; iterating it gives each of its stacks in slot order.
package net.minecraft;

import java.util.Iterator;
import java.util.stream.IntStream;

public interface class_1263 extends Iterable<class_1799> {
    int size();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    void markDirty();

    default void method_5435(class_1657 player) {
    }

    default boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    default Iterator<class_1799> iterator() {
        return IntStream.range(0, size()).mapToObj(this::method_5438).iterator();
    }
}
