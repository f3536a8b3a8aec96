// Stand-in for Minecraft 1.21.5's Item and its Settings: the max stack size, the attribute
// modifiers it gives when worn, and the registry key that every item's settings must carry.
package net.minecraft;

import java.util.Objects;

import net.fabricmc.fabric.api.item.v1.EquipmentSlotProvider;

public class class_1792 implements class_1935 {
    final int maxCount;
    final class_9285 attributeModifiers;

    public class_1792(class_1793 settings) {
        Objects.requireNonNull(settings.registryKey, "Item id not set");
        this.maxCount = settings.maxCount;
        this.attributeModifiers = settings.attributeModifiers;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_54465(class_1799 stack, class_1657 player) {
    }

    public static class class_1793 {
        int maxCount = 64;
        class_9285 attributeModifiers = class_9285.method_57480().method_57486();
        class_5321<class_1792> registryKey;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        /** Equippable in that slot; the stand-in equips only through LivingEntity.method_5673. */
        public class_1793 method_63682(class_1304 slot) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }

        /** Fabric's FabricItem.Settings.equipmentSlot; the stand-in equips only through LivingEntity.method_5673. */
        public class_1793 equipmentSlot(EquipmentSlotProvider provider) {
            return this;
        }
    }
}
