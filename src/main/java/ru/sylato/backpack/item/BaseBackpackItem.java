/*
 * Shared behaviour of all backpack items: a single-stack, chest-worn item whose contents live in
 * the stack's custom data under an "Items" list. Using it while sneaking swaps it with whatever is
 * worn on the chest. Otherwise the server opens a BackpackScreenHandler over a fresh inventory
 * loaded from the stack, and a listener writes every change back into that same stack. Subclasses
 * supply only the slot count and display name, and the count must be a multiple of 9 from 9 to 54
 * or the handler rejects it. Crafting one backpack from a different one copies the old stack's
 * stored data across.
 */
package ru.sylato.backpack.item;

import com.mojang.serialization.DataResult;

import net.fabricmc.fabric.api.item.v1.EquipmentSlotProvider;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3908;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

import ru.sylato.backpack.inventory.BackpackScreenHandler;

public abstract class BaseBackpackItem extends class_1792 implements EquipmentSlotProvider {
    /**
     * Key of the list inside the custom data; loadItems and saveItems must agree on it.
     */
    private static final String ITEMS_KEY = "Items";

    /**
     * Stacks are limited to one because contents are stored per stack; the attribute component
     * comes from the subclass, and the chest slot is set as the equipment slot.
     */
    public BaseBackpackItem(class_1792.class_1793 settings, class_9285 component) {
        super(settings
                .method_7889(1)
                .method_57348(component)
                .equipmentSlot((entity, stack) -> class_1304.field_6174)
                .method_63682(class_1304.field_6174));
    }

    /**
     * createMenu divides this by 9 for the row count, so it must be 9, 18, 27, 36, 45 or 54.
     */
    protected abstract int getInventorySize();

    protected abstract class_2561 getDisplayName();

    @Override
    public class_1304 getPreferredEquipmentSlot(class_1309 entity, class_1799 stack) {
        return class_1304.field_6174;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1304 slot = this.getPreferredEquipmentSlot(user, stack);
        boolean isSneaking = user.method_5715();

        // With sneak held, a copy of the held backpack goes onto the chest and the previously worn
        // stack, possibly empty, goes into the hand; this branch runs on both client and server.
        if (isSneaking) {
            class_1799 currentStack = user.method_6118(slot);
            user.method_5673(slot, stack.method_7972());
            user.method_6122(hand, currentStack);
            return class_1269.field_5812;
        } else {
            // Only the server opens the screen; the client returns a pass result.
            if (!world.field_9236) {
                user.method_17355(createScreenHandlerFactory(stack));
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        }
    }

    @Override
    public void method_54465(class_1799 stack, class_1657 player) {
        super.method_54465(stack, player);
        // Carry the stored contents over from a different backpack used as a crafting ingredient
        if (player.field_7512 instanceof class_1714 craftingHandler) {
            // Slot 0 is the result and 1 to 9 the grid. Only the first grid slot holding a
            // different BaseBackpackItem is used, and later ones are ignored.
            for (int i = 1; i <= 9; i++) {
                class_1735 slot = craftingHandler.method_7611(i);
                class_1799 inputStack = slot.method_7677();

                if (inputStack.method_7909() instanceof BaseBackpackItem oldBackpackItem) {
                    // Stacks of this very item are skipped, so only a backpack of a different item
                    // passes its contents on.
                    if (inputStack.method_7960() || oldBackpackItem == this) continue;

                    class_9279 oldNbt = inputStack.method_58694(class_9334.field_49628);
                    if (oldNbt != null) {
                        class_2487 oldData = oldNbt.method_57463();
                        // A copy of the old tag replaces the new stack's custom data outright; if
                        // the old backpack had more slots, loadItems later reads only as many
                        // entries as the new size allows.
                        stack.method_57379(class_9334.field_49628, class_9279.method_57456(oldData.method_10553()));
                    }
                    break;
                }
            }
        }
    }

    private class_3908 createScreenHandlerFactory(class_1799 stack) {
        return new class_3908() {
            @Override
            public class_2561 method_5476() {
                return getDisplayName();
            }

            // Runs each time the screen opens and builds a new inventory from the stack's current
            // data; for example, size 27 gives 3 rows.
            @NotNull
            @Override
            public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                int size = getInventorySize();
                int rows = size / 9;
                class_1277 inventory = new class_1277(size);
                loadItems(stack, inventory);
                // Every change rewrites the whole contents into the stack captured when the
                // backpack was used, so that stack is the only lasting store of its items.
                inventory.method_5489(inv -> saveItems((class_1277) inv, stack));
                return new BackpackScreenHandler(syncId, playerInventory, inventory, rows, stack);
            }
        };
    }

    /**
     * List entries map to slots by position. Reading stops at the smaller of the list length and
     * the inventory size, and non-compound entries are skipped. An entry that does not parse
     * leaves its slot empty. If the stack has no custom data or no list, the inventory stays
     * empty.
     */
    private void loadItems(class_1799 stack, class_1277 inventory) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 rootTag = nbtComponent.method_57463();
            rootTag.method_10554(ITEMS_KEY).ifPresent(itemsTag -> {
                for (int i = 0; i < Math.min(itemsTag.size(), getInventorySize()); i++) {
                    class_2520 itemTag = itemsTag.get(i);
                    if (itemTag instanceof class_2487 compound) {
                        final int slot = i;
                        class_1799.field_24671.parse(class_2509.field_11560, compound)
                                .result()
                                .ifPresent(itemStack -> inventory.method_5447(slot, itemStack));
                    }
                }
            });
        }
    }

    /**
     * Writes one entry per slot in slot order, with an empty compound for an empty slot so
     * positions still line up on load. The new root holds only the Items list and replaces the
     * stack's custom data, so any other keys stored there are dropped.
     */
    private void saveItems(class_1277 inv, class_1799 stack) {
        class_2499 itemsTag = new class_2499();
        for (class_1799 itemStack : inv) {
            if (!itemStack.method_7960()) {
                DataResult<class_2520> result = class_1799.field_24671.encodeStart(class_2509.field_11560, itemStack);
                result.result().ifPresent(itemsTag::add);
            } else {
                itemsTag.add(new class_2487());
            }
        }

        class_2487 rootTag = new class_2487();
        rootTag.method_10566(ITEMS_KEY, itemsTag);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(rootTag));
    }
}
