package ru.sylato.backpack.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import ru.sylato.backpack.item.BaseBackpackItem;

/**
 * A cell of the backpack's grid; it refuses every backpack, so no backpack goes inside another.
 */
public class BackpackSlot extends class_1735 {
    public BackpackSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    /**
     * Checked by the item's class, so every tier that extends BaseBackpackItem is refused,
     * whatever it holds.
     */
    @Override
    public boolean method_7680(class_1799 stack) {
        return !(stack.method_7909() instanceof BaseBackpackItem);
    }
}
