/*
 * A 36-slot backpack, shown as four rows, that adds 2.5 armor while worn on the chest.
 */
package ru.sylato.backpack.item;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

public class GoldBackpackItem extends BaseBackpackItem {
    public GoldBackpackItem(class_1792.class_1793 settings) {
        super(settings, createAttributeModifiers());
    }

    /**
     * 36 / 9 = 4 rows in the backpack screen; changing this to a value that is not a multiple of 9
     * from 9 to 54 makes the screen handler throw.
     */
    @Override
    protected int getInventorySize() {
        return 36;
    }

    @Override
    protected class_2561 getDisplayName() {
        return class_2561.method_43471("item.sylato_backpack_mod.gold_backpack");
    }

    /**
     * One armor modifier adding 2.5 in the chest slot, under an identifier unique to this backpack
     * so it does not share an id with the other backpacks.
     */
    private static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23724,
                        new class_1322(
                                class_2960.method_60655("gold_backpack", "armor_modifier"),
                                2.5,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49222
                )
                .method_57486();
    }
}
