/*
 * Checks wearing and drawing a worn backpack. Sneak-using a held backpack moves it into the
 * class_1304.field_6174 slot, sends any backpack already worn back to the hand, and sets attribute
 * values by tier. The renderer registered for the gold backpack is driven with a vertex sink that
 * records every vertex position by texture, so the tests can check where the backpack is drawn and
 * when it is drawn at all.
 */
package ru.sylato.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import host.ExampleStart;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_10034;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_572;
import net.minecraft.class_746;

class WearTest {
    private static class_1269 sneakUse(class_746 player) {
        // Sneaking is what makes use wear the backpack; TestPlayers.open relies on the player not
        // sneaking to open the menu instead.
        player.setSneaking(true);
        return player.method_5998(class_1268.field_5808).method_7909().method_7836(TestPlayers.SERVER, player, class_1268.field_5808);
    }

    /** What the renderer registered for the gold backpack draws, by texture. */
    private static Map<class_2960, List<Vector3f>> render(class_1304 slot, boolean sneaking) {
        Map<class_2960, List<Vector3f>> drawn = new HashMap<>();
        class_10034 state = new class_10034();
        state.field_53410 = sneaking;
        // Each vertex call keeps only the position, appending (x, y, z) under its layer's texture,
        // and returns null, so any call chained on that result would throw.
        ArmorRenderer.RENDERERS.get(BackpackItems.GOLD_BACKPACK).render(new class_4587(),
                layer -> (x, y, z) -> {
                    drawn.computeIfAbsent(layer.texture(), texture -> new ArrayList<>()).add(new Vector3f(x, y, z));
                    return null;
                },
                new class_1799(BackpackItems.GOLD_BACKPACK), state, slot, 0xF000F0, new class_572<>());
        return drawn;
    }

    @Test
    void sneakUseWearsTheBackpackAndHandsBackTheOneWorn() {
        class_746 player = TestPlayers.holding(BackpackItems.IRON_BACKPACK);
        assertEquals(class_1269.field_5812, sneakUse(player));
        // Worn iron leaves the hand empty and sets the attribute to 3.0.
        assertSame(BackpackItems.IRON_BACKPACK, player.method_6118(class_1304.field_6174).method_7909());
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        assertEquals(3.0, player.method_5996(class_5134.field_23724).method_6194());

        player.method_6122(class_1268.field_5808, new class_1799(BackpackItems.COPPER_BACKPACK));
        // Sneak-using copper while iron is worn swaps them: copper is worn, iron goes back to the
        // hand, and the value drops to 2.0.
        sneakUse(player);
        assertSame(BackpackItems.COPPER_BACKPACK, player.method_6118(class_1304.field_6174).method_7909());
        assertSame(BackpackItems.IRON_BACKPACK, player.method_5998(class_1268.field_5808).method_7909());
        assertEquals(2.0, player.method_5996(class_5134.field_23724).method_6194());

        player.method_6122(class_1268.field_5808, new class_1799(BackpackItems.NETHERITE_BACKPACK));
        sneakUse(player);
        // Netherite gives 4.0 and also sets field_23718 to 0.05; the values follow the tier worn,
        // not the highest one seen.
        assertEquals(4.0, player.method_5996(class_5134.field_23724).method_6194());
        assertEquals(0.05, player.method_5996(class_5134.field_23718).method_6194());
    }

    @Test
    void theWornBackpackIsDrawnBehindTheBodyWithItsTexture() {
        ExampleStart.start();
        Map<class_2960, List<Vector3f>> drawn = render(class_1304.field_6174, false);
        class_2960 texture = class_2960.method_60655(SylatoBackpackMod.MOD_ID, "textures/models/armor/gold_backpack.png");
        // Exactly one texture is drawn: the gold tier's armour texture under the mod id.
        assertEquals(List.of(texture), List.copyOf(drawn.keySet()));
        for (Vector3f corner : drawn.get(texture)) {
            // Every corner sits at z = 0.12 + 1/16 = 0.1825, one flat plane behind the body,
            // within ±5/16 in x and between 0 and 0.75 in y.
            assertEquals(0.12f + 1 / 16f, corner.z, 0.001f);
            assertTrue(Math.abs(corner.x) <= 5 / 16f + 1e-6f && corner.y >= -1e-6f && corner.y <= 0.75f + 1e-6f, corner::toString);
        }
    }

    @Test
    void nothingIsDrawnForAnotherSlotAndTheSneakingPoseDrawsLower() {
        ExampleStart.start();
        // Another slot draws nothing, so the renderer checks the slot it is given.
        assertTrue(render(class_1304.field_6173, false).isEmpty());

        // The smallest y is the top, since a lower drawing has larger y here.
        float standingTop = (float) render(class_1304.field_6174, false).values().iterator().next().stream().mapToDouble(v -> v.y).min().orElseThrow();
        float sneakingTop = (float) render(class_1304.field_6174, true).values().iterator().next().stream().mapToDouble(v -> v.y).min().orElseThrow();
        // Sneaking must move the top down by more than 0.05.
        assertTrue(sneakingTop > standingTop + 0.05f, () -> sneakingTop + " <= " + standingTop);
    }
}
