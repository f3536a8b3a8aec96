// Stand-in for Minecraft 1.21.5's PlayerEntity: its inventory holds the hand and worn stacks, and
// it opens menus as the server does.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    /** The title of the menu opened last, which the game sends to the client with it. */
    public class_2561 screenTitle;
    private int syncId;

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, inventory, this);
        screenTitle = factory.method_5476();
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(indexOf(slot));
    }

    @Override
    protected void setEquipped(class_1304 slot, class_1799 stack) {
        inventory.method_5447(indexOf(slot), stack);
    }

    private int indexOf(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.selectedSlot;
            case field_6171 -> 40;
            case field_6174 -> 38;
        };
    }
}
