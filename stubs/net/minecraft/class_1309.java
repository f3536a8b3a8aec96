// Stand-in for Minecraft 1.21.5's LivingEntity: worn and held stacks, attributes and sneaking.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private boolean sneaking;

    protected class_1309() {
        // Only these three attributes exist here, so method_5996 gives null for any other, while a
        // player in the game has many more.
        for (class_1320 attribute : List.of(class_5134.field_23724, class_5134.field_23718, class_5134.field_23719)) {
            attributes.put(attribute, new class_1324(attribute));
        }
    }

    public abstract class_1799 method_6118(class_1304 slot);

    /** Puts stack in slot and nothing more. */
    protected abstract void setEquipped(class_1304 slot, class_1799 stack);

    /** As in the game, the old item's attribute modifiers for slot go and the new item's come. */
    public void method_5673(class_1304 slot, class_1799 stack) {
        // The modifiers change at once here; the game's entity swaps them when it next ticks and
        // compares its equipment.
        applyModifiers(method_6118(slot), slot, false);
        setEquipped(slot, stack);
        applyModifiers(stack, slot, true);
    }

    private void applyModifiers(class_1799 stack, class_1304 slot, boolean add) {
        if (stack.method_7960()) {
            return;
        }
        for (class_9285.Entry entry : stack.method_7909().attributeModifiers.modifiers) {
            if (entry.slot().slot == slot) {
                class_1324 instance = method_5996(entry.attribute());
                if (add) {
                    instance.method_26837(entry.modifier());
                } else {
                    instance.method_6202(entry.modifier());
                }
            }
        }
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(handSlot(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(handSlot(hand), stack);
    }

    private static class_1304 handSlot(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }
}
