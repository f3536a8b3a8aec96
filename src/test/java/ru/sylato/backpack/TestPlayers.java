package ru.sylato.backpack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.ExampleStart;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_746;

import ru.sylato.backpack.inventory.BackpackScreenHandler;

/**
 * A player in a started game, with a backpack in the selected hotbar slot (0).
 */
final class TestPlayers {
    /**
     * Not a client world, so using a backpack on it opens a menu.
     */
    static final class_1937 SERVER = new class_1937(false);

    private TestPlayers() {
    }

    /** The six tiers' items, in tier order, once the game has started. */
    static List<class_1792> tiers() {
        // Starting first runs the entry points, so the renderers, tab entries and layers exist
        // too.
        ExampleStart.start();
        return List.of(BackpackItems.BACKPACK, BackpackItems.COPPER_BACKPACK, BackpackItems.IRON_BACKPACK,
                BackpackItems.GOLD_BACKPACK, BackpackItems.DIAMOND_BACKPACK, BackpackItems.NETHERITE_BACKPACK);
    }

    static class_746 holding(class_1792 backpack) {
        ExampleStart.start();
        class_746 player = new class_746();
        player.method_31548().method_5447(0, new class_1799(backpack));
        return player;
    }

    /** Uses the held backpack, not sneaking, on a server world and gives the menu it opened. */
    static BackpackScreenHandler open(class_1657 player) {
        class_1799 held = player.method_5998(class_1268.field_5808);
        // Opening must succeed; the menu it opened becomes the player's current one.
        assertEquals(class_1269.field_5812, held.method_7909().method_7836(SERVER, player, class_1268.field_5808));
        return (BackpackScreenHandler) player.field_7512;
    }

    /** Opens the held backpack and shift-clicks each stack into it from the player's inventory slot 9. */
    static BackpackScreenHandler putIn(class_1657 player, class_1799... stacks) {
        BackpackScreenHandler menu = open(player);
        for (class_1799 stack : stacks) {
            player.method_31548().method_5447(9, stack);
            // After the grid's rows × 9 slots come the player's 27 main slots, so this is
            // inventory slot 9: 63 − 36 = 27 for three rows. A stack that does not fit wholly is
            // overwritten by the next one.
            menu.method_7601(player, menu.field_7761.size() - 36);
        }
        return menu;
    }
}
