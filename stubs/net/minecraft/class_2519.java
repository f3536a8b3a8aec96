// Stand-in for Minecraft 1.21.5's NbtString.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    @Override
    public class_2520 method_10553() {
        return this;
    }
}
