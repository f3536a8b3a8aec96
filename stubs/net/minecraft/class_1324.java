// Stand-in for Minecraft 1.21.5's EntityAttributeInstance: a base value and modifiers kept by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_1324 {
    private final double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute) {
        this.baseValue = attribute.baseValue;
    }

    public Set<class_1322> method_6195() {
        return Set.copyOf(modifiers.values());
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void method_26835(class_1322 modifier) {
        // Same as method_26837 here; the game also marks the modifier persistent, so it is saved
        // with the entity.
        method_26837(modifier);
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.id());
    }

    /** The base plus every added value, then times (1 + amount) for each total multiplier. */
    public double method_6194() {
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation() == class_1322.class_1323.field_6328) {
                value += modifier.value();
            }
        }
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation() == class_1322.class_1323.field_6331) {
                value *= 1.0 + modifier.value();
            }
        }
        // Unclamped here, unlike the game, which bounds the result by the attribute's minimum and
        // maximum.
        return value;
    }
}
