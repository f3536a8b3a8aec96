/*
 * Smallest backpack: 9 slots shown as one row, plus a flat armor bonus of 1 while worn on the
 * chest.
 */
package ru.sylato.backpack.item;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class BackpackItem extends BaseBackpackItem {
    public BackpackItem(class_1792.class_1793 settings) {
        super(settings, createAttributeModifiers());
    }

    /**
     * 9 / 9 gives 1 row in createMenu, the lowest row count BackpackScreenHandler accepts.
     */
    @Override
    protected int getInventorySize() {
        return 9;
    }

    @Override
    protected class_2561 getDisplayName() {
        return class_2561.method_43471("item.sylato_backpack_mod.backpack");
    }

    /**
     * Adds 1.0 to armor as a plain addition, only in the chest slot; the identifier is specific to
     * this item so modifiers of different backpacks keep separate ids.
     */
    private static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23724,
                        new class_1322(
                                class_2960.method_60655("backpack", "armor_modifier"),
                                1.0,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49222
                )
                .method_57486();
    }
}
