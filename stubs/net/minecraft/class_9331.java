// Stand-in for Minecraft 1.21.5's ComponentType: its id and how its value is written to NBT and read back.
package net.minecraft;

import java.util.function.Function;

public class class_9331<T> {
    final String id;
    final Function<T, class_2520> write;
    final Function<class_2520, T> read;

    class_9331(String id, Function<T, class_2520> write, Function<class_2520, T> read) {
        this.id = id;
        this.write = write;
        this.read = read;
    }
}
