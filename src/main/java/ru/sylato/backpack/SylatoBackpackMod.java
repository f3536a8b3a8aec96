/*
 * Runs BackpackItems.initialize() and then registers six listeners, all on the same group key,
 * class_7706.field_40202. Each listener adds one backpack through method_45421 when that group's
 * entries are built. The initialize call comes before any registration, and the listeners are
 * registered in the order leather, copper, iron, gold, diamond, netherite.
 */
package ru.sylato.backpack;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class SylatoBackpackMod implements ModInitializer {
    /**
     * Every definition class combines this namespace with its own path to build its model layer
     * identifier, so changing it renames all six layers.
     */
    public static final String MOD_ID = "example_backpack_mod";

    @Override
    public void onInitialize() {
        // Runs before the listeners below are registered, so the BackpackItems fields they read
        // have been set up by then.
        BackpackItems.initialize();

        // Each lambda reads its BackpackItems field only when the event fires, not at registration
        // time.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(BackpackItems.BACKPACK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(BackpackItems.COPPER_BACKPACK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(BackpackItems.IRON_BACKPACK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(BackpackItems.GOLD_BACKPACK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(BackpackItems.DIAMOND_BACKPACK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(BackpackItems.NETHERITE_BACKPACK);
        });
    }
}
