// Stand-in for Minecraft 1.21.5's Text: only translatable text, kept as its key.
package net.minecraft;

public record class_2561(String translationKey) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }
}
