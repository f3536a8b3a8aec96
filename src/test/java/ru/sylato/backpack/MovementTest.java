/*
 * Checks the slowdown that client ticks apply from backpack contents. Each test builds a client
 * whose player holds a backpack in hotbar slot 0, changes the inventory or pause state, runs a
 * tick and reads the speed, whose unslowed value is 0.1. The expected values show three things: a
 * loose backpack drops speed to zero, each full or part stack of 64 takes two percent off, and the
 * slowdown is capped at eighty percent.
 */
package ru.sylato.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_746;

import ru.sylato.backpack.inventory.BackpackScreenHandler;

class MovementTest {
    /** A client whose player holds a backpack. */
    private static class_310 clientHolding(class_1792 backpack) {
        class_310 client = new class_310();
        client.field_1724 = TestPlayers.holding(backpack);
        return client;
    }

    /**
     * Runs one whole tick first, so the value read is the one that tick left.
     */
    private static double speedAfterTick(class_310 client) {
        client.tick();
        return client.field_1724.method_5996(class_5134.field_23719).method_6194();
    }

    @Test
    void aLooseBackpackStopsThePlayerUntilItIsHeld() {
        class_310 client = clientHolding(BackpackItems.BACKPACK);
        class_1661 inventory = client.field_1724.method_31548();
        // Moving the backpack to slot 20, outside the hotbar, and emptying slot 0 leaves it
        // carried but not held.
        inventory.method_5447(20, inventory.method_5438(0));
        inventory.method_5447(0, class_1799.field_8037);
        assertEquals(0.0, speedAfterTick(client));
        // A second tick still reads zero, so the stop lasts while the backpack stays loose.
        assertEquals(0.0, speedAfterTick(client));

        // Holding it again in a different selected slot, 2, brings back the full 0.1.
        inventory.selectedSlot = 2;
        inventory.method_5447(2, inventory.method_5438(20));
        inventory.method_5447(20, class_1799.field_8037);
        assertEquals(0.1, speedAfterTick(client), 1e-9);
    }

    @Test
    void carriedBackpacksSlowTwoPercentForEachStackTheyHold() {
        class_310 client = clientHolding(BackpackItems.IRON_BACKPACK);
        class_746 player = client.field_1724;
        TestPlayers.putIn(player, new class_1799(class_1802.field_8620, 64), new class_1799(class_1802.field_8620, 64),
                new class_1799(class_1802.field_8620, 64));
        // Three stacks of 64 count as 3, so 0.1 × (1 − 3 × 0.02) = 0.094.
        assertEquals(0.094, speedAfterTick(client), 1e-6);

        // Ten ingots in two part stacks count as one more stack of 64.
        BackpackScreenHandler menu = TestPlayers.open(player);
        menu.method_7611(3).method_53512(new class_1799(class_1802.field_8620, 5));
        menu.method_7611(4).method_53512(new class_1799(class_1802.field_8695, 5));
        // 192 + 10 = 202 items, and 202 / 64 rounds up to 4, so 0.1 × 0.92 = 0.092.
        assertEquals(0.092, speedAfterTick(client), 1e-6);

        // Worn, it slows the same; a second one held adds its own stacks.
        player.setSneaking(true);
        BackpackItems.IRON_BACKPACK.method_7836(TestPlayers.SERVER, player, class_1268.field_5808);
        assertEquals(0.092, speedAfterTick(client), 1e-6);
        player.method_31548().method_5447(0, new class_1799(BackpackItems.BACKPACK));
        player.setSneaking(false);
        TestPlayers.putIn(player, new class_1799(class_1802.field_8477, 1));
        // The worn backpack's 4 plus the held one's single diamond counted as 1 make 5, so 0.1 ×
        // 0.90 = 0.09, where one pooled count of 203 items would round to only 4.
        assertEquals(0.09, speedAfterTick(client), 1e-6);
    }

    @Test
    void theSlowStopsAtEightyPercent() {
        class_310 client = clientHolding(BackpackItems.NETHERITE_BACKPACK);
        class_1799[] stacks = new class_1799[41];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = new class_1799(class_1802.field_8620, 64);
        }
        TestPlayers.putIn(client.field_1724, stacks);
        // 41 stacks × 2% is 82%, past the 80% cap, so 0.1 × 0.2 = 0.02; the netherite tier's six
        // rows of nine have room for all 41.
        assertEquals(0.02, speedAfterTick(client), 1e-6);
    }

    @Test
    void aPausedGameOrNoPlayerChangesNothing() {
        class_310 client = clientHolding(BackpackItems.BACKPACK);
        class_1661 inventory = client.field_1724.method_31548();
        inventory.method_5447(20, new class_1799(BackpackItems.COPPER_BACKPACK));
        client.paused = true;
        // Paused, the tick leaves the speed at 0.1 even with a second backpack loose in slot 20.
        assertEquals(0.1, speedAfterTick(client), 1e-9);

        client.paused = false;
        class_746 player = client.field_1724;
        client.field_1724 = null;
        // With no player the tick must not throw, and the detached player's speed stays at 0.1.
        client.tick();
        assertEquals(0.1, player.method_5996(class_5134.field_23719).method_6194(), 1e-9);
    }
}
