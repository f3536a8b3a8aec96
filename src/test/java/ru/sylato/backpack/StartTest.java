/*
 * Starts the example game and checks that the six backpack items are registered under the mod id
 * in tier order and listed in the Combat tab in that same order. It also checks that each item has
 * one "main" model layer, that every registered layer was baked, and that each item has an armour
 * renderer.
 */
package ru.sylato.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import host.ExampleStart;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_7923;

class StartTest {
    @Test
    void entryPointsRegisterTheSixItemsTheirTabEntriesLayersAndRenderers() {
        List<class_1792> tab = ExampleStart.start();

        List<String> paths = List.of("backpack", "copper_backpack", "iron_backpack", "gold_backpack", "diamond_backpack", "netherite_backpack");
        List<class_1792> items = TestPlayers.tiers();
        for (int i = 0; i < paths.size(); i++) {
            // assertSame proves the constants are the very instances the registry holds under each
            // path, not equal copies.
            assertSame(items.get(i), class_7923.field_41178.get(class_2960.method_60655(SylatoBackpackMod.MOD_ID, paths.get(i))));
        }
        assertEquals(items, tab);
        assertEquals(paths.stream().map(path -> new class_5601(class_2960.method_60655(SylatoBackpackMod.MOD_ID, path), "main")).toList(),
                List.copyOf(ExampleStart.BAKED_LAYERS.keySet()));
        // Baked layers are built from the registry's providers, so equal key sets mean no
        // registered layer was skipped.
        assertEquals(EntityModelLayerRegistry.PROVIDERS.keySet(), ExampleStart.BAKED_LAYERS.keySet());
        assertEquals(Set.copyOf(items), ArmorRenderer.RENDERERS.keySet());
    }
}
