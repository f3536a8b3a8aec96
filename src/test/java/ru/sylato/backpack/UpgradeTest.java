/*
 * Checks crafting upgrades. craftingWith fills the held backpack with 7 diamonds, takes it out of
 * the hand and puts it into cell 9 of a crafting menu set as the player's current menu. Adding the
 * item in cell 1 yields the next tier, which keeps the contents and consumes the old backpack when
 * taken. A backpack crafted with no backpack of another tier in the grid gets no stored contents.
 */
package ru.sylato.backpack;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_746;
import net.minecraft.class_9334;

import ru.sylato.backpack.inventory.BackpackScreenHandler;

class UpgradeTest {
    /** The player's filled backpack, taken from its hand, with a crafting menu current. */
    private static class_1714 craftingWith(class_746 player) {
        class_1661 inventory = player.method_31548();
        // The diamonds are saved on the stack in slot 0 while the menu is still open, so the stack
        // taken next already carries them.
        TestPlayers.putIn(player, new class_1799(class_1802.field_8477, 7));
        class_1799 backpack = inventory.method_5438(0);
        // Emptying slot 0 leaves the crafting grid as the only place holding the backpack.
        inventory.method_5447(0, class_1799.field_8037);
        class_1714 crafting = new class_1714(2, inventory);
        player.field_7512 = crafting;
        // Cell 9 is the grid's last cell; cell 0 is the result.
        crafting.method_7611(9).method_53512(backpack);
        return crafting;
    }

    @Test
    void aFilledBackpackInTheGridsLastCellUpgradesWithItsContents() {
        class_746 player = TestPlayers.holding(BackpackItems.BACKPACK);
        class_1714 crafting = craftingWith(player);
        crafting.method_7611(1).method_53512(new class_1799(class_1802.field_27022));

        class_1735 result = crafting.method_7611(0);
        class_1799 copper = result.method_7677();
        assertSame(BackpackItems.COPPER_BACKPACK, copper.method_7909());
        // Taking the result through method_7667 is what empties the old backpack from cell 9.
        result.method_7667(player, copper);
        assertTrue(crafting.method_7611(9).method_7677().method_7960());

        player.method_31548().method_5447(0, copper);
        BackpackScreenHandler menu = TestPlayers.open(player);
        // The 7 diamonds reopen in the copper backpack's first cell, so the contents moved with
        // the upgrade.
        assertTrue(class_1799.method_7973(new class_1799(class_1802.field_8477, 7), menu.method_7611(0).method_7677()));
    }

    @Test
    void withNoBackpackOfAnotherTierInTheGridTheCraftedOneStaysEmpty() {
        class_746 player = TestPlayers.holding(BackpackItems.COPPER_BACKPACK);
        craftingWith(player);
        class_1799 crafted = new class_1799(BackpackItems.COPPER_BACKPACK);
        // The grid holds only another copper backpack, which is the same tier, so method_54465
        // leaves field_49628 unset on the fresh stack.
        BackpackItems.COPPER_BACKPACK.method_54465(crafted, player);
        assertNull(crafted.method_58694(class_9334.field_49628));
    }
}
