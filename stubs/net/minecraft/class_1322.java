// Stand-in for Minecraft 1.21.5's EntityAttributeModifier and its Operation.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {
    public boolean method_60718(class_2960 id) {
        return this.id.equals(id);
    }

    public enum class_1323 {
        field_6328,
        field_6331
    }
}
