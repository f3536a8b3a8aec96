/*
 * The largest backpack: 54 slots shown as six rows, plus 4 armor and a small knockback resistance
 * bonus while worn on the chest.
 */
package ru.sylato.backpack.item;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class NetheriteBackpackItem extends BaseBackpackItem {
    public NetheriteBackpackItem(class_1792.class_1793 settings) {
        super(settings, createAttributeModifiers());
    }

    /**
     * 54 / 9 = 6 rows, the most getHandlerTypeForRows in BackpackScreenHandler accepts, so this
     * size cannot grow without a new container type there.
     */
    @Override
    protected int getInventorySize() {
        return 54;
    }

    @Override
    protected class_2561 getDisplayName() {
        return class_2561.method_43471("item.sylato_backpack_mod.netherite_backpack");
    }

    /**
     * Two modifiers, both plain additions active only in the chest slot: 4.0 armor and 0.05
     * knockback resistance. Each uses its own identifier, so neither replaces the other or a
     * modifier of another backpack.
     */
    private static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23724,
                        new class_1322(
                                class_2960.method_60655("netherite_backpack", "armor_modifier"),
                                4.0,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49222
                )
                .method_57487(
                        class_5134.field_23718,
                        new class_1322(
                                class_2960.method_60655("netherite_backpack", "knockback_resistance_modifier"),
                                0.05,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49222
                )
                .method_57486();
    }
}
