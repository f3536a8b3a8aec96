// Stand-in for Minecraft 1.21.5's NbtComponent: custom data on a stack, kept as its own copy.
package net.minecraft;

public record class_9279(class_2487 nbt) {
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.method_10553());
    }

    public class_2487 method_57463() {
        return nbt;
    }
}
