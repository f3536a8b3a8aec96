// Stand-in for Minecraft 1.21.5's AttributeModifierSlot: only the chest.
package net.minecraft;

public enum class_9274 {
    field_49222(class_1304.field_6174);

    final class_1304 slot;

    class_9274(class_1304 slot) {
        this.slot = slot;
    }
}
