/*
 * A slot that refuses to let the player take its stack while that stack equals the backpack stack
 * given at construction, so the open backpack cannot be moved while its screen is showing.
 */
package ru.sylato.backpack.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class LockedSlot extends class_1735 {
    private final class_1799 backpackStack;

    public LockedSlot(class_1263 inventory, int index, int x, int y, class_1799 backpackStack) {
        super(inventory, index, x, y);
        this.backpackStack = backpackStack;
    }

    @Override
    public boolean method_7674(class_1657 playerEntity) {
        return !class_1799.method_7973(this.method_7677(), backpackStack);
    }
}
