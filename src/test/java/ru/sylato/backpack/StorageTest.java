/*
 * Checks how a backpack stores items. Contents are saved on the held stack as an Items list, one
 * entry per cell, and come back in their slots when it is reopened. Using a backpack on a client
 * world opens nothing, and shift-clicks move stacks in fixed directions. Each tier's menu has its
 * rows of nine plus the player's 36 slots, and the open backpack can neither be taken nor have
 * another backpack put into the grid.
 */
package ru.sylato.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_746;
import net.minecraft.class_9334;

import ru.sylato.backpack.inventory.BackpackScreenHandler;

class StorageTest {
    /**
     * Builds the expected stack from item and count and lets class_1799.method_7973 decide whether
     * it matches.
     */
    private static boolean holds(class_1799 stack, class_1792 item, int count) {
        return class_1799.method_7973(new class_1799(item, count), stack);
    }

    @Test
    void itemsPutInAreStoredInTheStackAndComeBackInTheirSlots() {
        class_746 player = TestPlayers.holding(BackpackItems.IRON_BACKPACK);
        TestPlayers.putIn(player, new class_1799(class_1802.field_8620, 64), new class_1799(class_1802.field_8477, 5));
        // The screen title is the tier item's translation key, here the iron one.
        assertEquals("item.sylato_backpack_mod.iron_backpack", player.screenTitle.translationKey());

        // Reads the Items list saved on the held stack while the menu is still open, right after
        // the shift-clicks.
        class_2499 items = player.method_5998(class_1268.field_5808).method_58694(class_9334.field_49628).method_57463().method_10554("Items").orElseThrow();
        assertEquals(27, items.size());
        assertEquals("minecraft:iron_ingot", items.method_10602(0).orElseThrow().method_10558("id"));
        assertEquals("minecraft:diamond", items.method_10602(1).orElseThrow().method_10558("id"));
        // An empty cell is saved as an empty compound, so each entry's index stays equal to its
        // slot: 27 entries for the iron tier's 3 rows.
        assertEquals(new class_2487(), items.get(2));

        BackpackScreenHandler reopened = TestPlayers.open(player);
        assertTrue(holds(reopened.method_7611(0).method_7677(), class_1802.field_8620, 64));
        assertTrue(holds(reopened.method_7611(1).method_7677(), class_1802.field_8477, 5));
        // Inventory slot 9, where putIn placed each stack, was emptied by the shift-clicks.
        assertTrue(player.method_31548().method_5438(9).method_7960());
    }

    @Test
    void usingOnTheClientOpensNothing() {
        class_746 player = TestPlayers.holding(BackpackItems.BACKPACK);
        // A world built with true, unlike SERVER's false, returns field_5811 and leaves field_7512
        // null, so no menu was opened.
        assertEquals(class_1269.field_5811, BackpackItems.BACKPACK.method_7836(new class_1937(true), player, class_1268.field_5808));
        assertNull(player.field_7512);
    }

    @Test
    void quickMoveFillsTheBackpackFromItsStartAndThePlayerFromTheHotbarEnd() {
        class_746 player = TestPlayers.holding(BackpackItems.BACKPACK);
        class_1661 inventory = player.method_31548();
        BackpackScreenHandler menu = TestPlayers.putIn(player, new class_1799(class_1802.field_8477, 10));
        assertTrue(holds(menu.method_7611(0).method_7677(), class_1802.field_8477, 10));

        // Shift-clicking grid slot 0 sends the diamonds to the player's side, and they land in
        // inventory slot 8 at the end of the hotbar.
        menu.method_7601(player, 0);
        assertTrue(menu.method_7611(0).method_7677().method_7960());
        assertTrue(holds(inventory.method_5438(8), class_1802.field_8477, 10));

        // The backpack's own stack of ingots is topped up first; what does not fit stays.
        menu.method_7611(0).method_53512(new class_1799(class_1802.field_8620, 60));
        // Filling grid slots 1 to 8 to 64 leaves room for ingots only on slot 0's stack of 60,
        // which can take 4 more.
        for (int slot = 1; slot < 9; slot++) {
            menu.method_7611(slot).method_53512(new class_1799(class_1802.field_8695, 64));
        }
        inventory.method_5447(20, new class_1799(class_1802.field_8620, 10));
        // With one row, menu slots 9 to 35 line up with inventory slots 9 to 35, so menu slot 20
        // holds the 10 ingots: 4 join the 60 and 6 stay behind.
        menu.method_7601(player, 20);
        assertTrue(holds(menu.method_7611(0).method_7677(), class_1802.field_8620, 64));
        assertTrue(holds(inventory.method_5438(20), class_1802.field_8620, 6));
    }

    @Test
    void eachTierOpensItsRowsOfNineAboveThePlayersThirtySixSlots() {
        List<class_1792> tiers = TestPlayers.tiers();
        for (int tier = 0; tier < tiers.size(); tier++) {
            // Tier index i opens i + 1 rows of nine above the player's 36 slots; netherite, index
            // 5, gives 54 + 36 = 90.
            assertEquals((tier + 1) * 9 + 36, TestPlayers.open(TestPlayers.holding(tiers.get(tier))).field_7761.size());
        }
        class_1661 inventory = TestPlayers.holding(BackpackItems.BACKPACK).method_31548();
        // Row counts 0 and 7, just outside the tiers' 1 to 6, are refused with
        // IllegalArgumentException even though the 63-slot inventory could hold 7 rows.
        for (int rows : new int[] {0, 7}) {
            assertThrows(IllegalArgumentException.class, () -> new BackpackScreenHandler(1, inventory, new class_1277(63), rows, class_1799.field_8037));
        }
    }

    @Test
    void theOpenBackpackIsLockedAndNoBackpackGoesIntoTheGrid() {
        class_746 player = TestPlayers.holding(BackpackItems.BACKPACK);
        class_1661 inventory = player.method_31548();
        class_1799 copper = new class_1799(BackpackItems.COPPER_BACKPACK);
        inventory.method_5447(9, copper);
        BackpackScreenHandler menu = TestPlayers.open(player);

        // The hotbar starts at menu slot 36 for one row; the open backpack is in the first hotbar slot.
        assertFalse(menu.method_7611(36).method_7674(player));
        assertTrue(menu.method_7611(37).method_7674(player));
        // Shift-clicking the locked hotbar slot and the copper backpack at menu slot 9 (inventory
        // slot 9) moves nothing: the copper stays the same instance and grid slot 0 stays empty.
        menu.method_7601(player, 36);
        menu.method_7601(player, 9);
        assertSame(copper, inventory.method_5438(9));
        assertTrue(menu.method_7611(0).method_7677().method_7960());

        inventory.method_5447(0, new class_1799(class_1802.field_8477));
        // Once slot 0 holds a diamond instead of the open backpack, the same menu slot can be
        // taken again, so the lock depends on what the slot holds.
        assertTrue(menu.method_7611(36).method_7674(player));
    }
}
