/*
 * Builds the container screen for an open backpack: a grid of rows×9 backpack slots, then the
 * player's 27 main-inventory slots, then the 9 hotbar slots. Any player slot holding a stack equal
 * to the open backpack stack becomes a LockedSlot. The generic container type is picked from the
 * row count. Shift-click moves stacks between the backpack range and the player range, and the
 * access check goes to the backing inventory.
 */
package ru.sylato.backpack.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

public class BackpackScreenHandler extends class_1703 {
    private final class_1263 inventory;
    /**
     * Kept so method_7601 can recompute where the backpack, main-inventory and hotbar ranges start
     * and end.
     */
    private final int rows;

    public BackpackScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, int rows, class_1799 backpackStack) {
        super(getHandlerTypeForRows(rows), syncId);
        this.inventory = inventory;
        this.rows = rows;

        // Checks the backing inventory size against rows*9 before any slot indexes into it.
        method_17359(inventory, rows * 9);

        inventory.method_5435(playerInventory.field_7546);

        // Slots are added in the order backpack, main inventory, hotbar, and method_7601 relies on
        // that order for its index ranges; cells are 18 pixels apart.
        int slotIndex = 0;
        int xStart = 8;
        int yStart = 18;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new BackpackSlot(inventory, slotIndex++, xStart + col * 18, yStart + row * 18));
            }
        }

        // The player grid starts 4 pixels below the backpack rows; with 3 rows that is 18 + 54 + 4
        // = 76, and the hotbar then sits 58 lower at 134.
        int playerInventoryY = yStart + rows * 18 + 4;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main-inventory indices run from 9 to 35 because 0 to 8 are the hotbar; row 1,
                // column 2 gives 2 + 9 + 9 = 20.
                int index = col + row * 9 + 9;
                class_1799 stackInSlot = playerInventory.method_5438(index);

                // The lock is decided once, at construction, from the stack present at that
                // moment, so the backpack being viewed cannot be taken out of its slot.
                if (class_1799.method_7973(stackInSlot, backpackStack)) {
                    this.method_7621(new LockedSlot(playerInventory, index, xStart + col * 18, playerInventoryY + row * 18, backpackStack));
                } else {
                    this.method_7621(new class_1735(playerInventory, index, xStart + col * 18, playerInventoryY + row * 18));
                }
            }
        }

        int hotbarY = playerInventoryY + 58;
        for (int col = 0; col < 9; col++) {
            class_1799 stackInSlot = playerInventory.method_5438(col);

            if (class_1799.method_7973(stackInSlot, backpackStack)) {
                this.method_7621(new LockedSlot(playerInventory, col, xStart + col * 18, hotbarY, backpackStack));
            } else {
                this.method_7621(new class_1735(playerInventory, col, xStart + col * 18, hotbarY));
            }
        }
    }

    /**
     * Backpack slots push into the player range, filling from its end, and player slots push into
     * the backpack range. With 3 rows the backpack is 0 to 26 and the player slots are 27 to 62
     * (hotbarEnd 63). The method returns a copy of the original stack, or empty when nothing
     * moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            int backpackSlots = rows * 9;
            int hotbarStart = backpackSlots + 27;
            int hotbarEnd = hotbarStart + 9;

            if (slotIndex < backpackSlots) {
                if (!this.method_7616(originalStack, backpackSlots, hotbarEnd, true)) {
                    return class_1799.field_8037;
                }
            } else {
                if (!this.method_7616(originalStack, 0, backpackSlots, false)) {
                    return class_1799.field_8037;
                }
            }

            // A slot that was drained gets the empty stack; otherwise it is marked changed so the
            // partial move is noticed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing moved, so empty is returned instead of the copy.
            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }

            slot.method_7667(player, originalStack);
        }

        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Maps 1 to 6 rows onto the matching 9-wide generic container type; any other count, such as
     * an inventory size under 9 or over 54, throws.
     */
    private static class_3917<?> getHandlerTypeForRows(int rows) {
        return switch (rows) {
            case 1 -> class_3917.field_18664;
            case 2 -> class_3917.field_18665;
            case 3 -> class_3917.field_17326;
            case 4 -> class_3917.field_18666;
            case 5 -> class_3917.field_18667;
            case 6 -> class_3917.field_17327;
            default -> throw new IllegalArgumentException("Unsupported row count: " + rows);
        };
    }
}
