// Stand-in for Minecraft 1.21.5's NbtElement.
package net.minecraft;

public interface class_2520 {
    class_2520 method_10553();
}
