/*
 * Keeps one player attribute modifier in step with backpack use, and tick chooses between two
 * forms of it each time it runs. If hasUncarriedBackpack finds a backpack in the inventory outside
 * both hands and the checked equipment slot, the slow penalty is removed and the fixed -1.0 block
 * is applied. Otherwise the block is removed and a penalty scaled by the stacks inside carried
 * backpacks is reapplied. Both forms use BACKPACK_MODIFIER_ID, so every removal finds either one
 * by that id. The state is only corrected when tick runs, so it must be called repeatedly.
 */
package ru.sylato.backpack.logic;

import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import ru.sylato.backpack.item.BaseBackpackItem;

@Environment(EnvType.CLIENT)
public class BackpackMovementBlocker {
    /**
     * Built from a random UUID when the class loads, so the id differs on each run; modifiers are
     * matched only by this id, never by their amount.
     */
    private static final class_2960 BACKPACK_MODIFIER_ID = class_2960.method_60654(UUID.randomUUID().toString());

    public static void tick(class_1657 player) {
        if (hasUncarriedBackpack(player)) {
            // The slow penalty goes first so the already-applied check in applyMovementBlock can
            // only match a block modifier.
            removeSlowModifier(player);
            applyMovementBlock(player);
        } else {
            removeMovementBlock(player);
            applySlowModifier(player);
        }
    }

    private static void applySlowModifier(class_1657 player) {
        int stacks = 0;

        stacks += countFilledSlots(player.method_6118(class_1304.field_6174));

        stacks += countFilledSlots(player.method_5998(class_1268.field_5808));
        stacks += countFilledSlots(player.method_5998(class_1268.field_5810));

        // With nothing counted, an earlier penalty is cleared rather than left at its old size.
        if (stacks <= 0) {
            removeSlowModifier(player);
            return;
        }

        // 2% slower per carried stack, capped at 80%
        float slowAmount = Math.min(0.8f, stacks * 0.02f);

        // For example 7 stacks give 0.14, while 50 stacks would give 1.0 and are cut to the 0.8
        // cap; with no attribute nothing is applied.
        class_1324 attribute = player.method_5996(class_5134.field_23719);
        if (attribute == null) return;

        // Clearing first keeps a single modifier under the shared id, so the new amount replaces
        // the old one instead of clashing with it.
        removeSlowModifier(player);

        attribute.method_26837(new class_1322(
                BACKPACK_MODIFIER_ID,
                -slowAmount,
                class_1322.class_1323.field_6331
        ));
    }

    /**
     * Returns 0 for a non-backpack, a missing component or no Items key; entries without an id,
     * with minecraft:air, or that fail to parse are skipped.
     */
    private static int countFilledSlots(class_1799 stack) {
        if (!(stack.method_7909() instanceof BaseBackpackItem)) return 0;

        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent == null) return 0;

        class_2487 nbt = nbtComponent.method_57463();
        if(!nbt.method_10545("Items")) return 0;

        class_2499 list = nbt.method_10554("Items").orElseThrow();

        int count64 = 0;
        int count16 = 0;
        int count1 = 0;

        for (int i = 0; i < list.size(); i++) {
            class_2487 itemTag = list.method_10602(i).orElseThrow();
            if(itemTag.method_10545("id") && !itemTag.method_10558("id").equals("minecraft:air")) {
                Optional<class_1799> itemStackResult = class_1799.field_24671.parse(
                        class_2509.field_11560,
                        itemTag
                ).result();
                if(itemStackResult.isEmpty()) continue;

                class_1799 itemStack = itemStackResult.get();
                int count = itemStack.method_7947();
                int max = itemStack.method_7914();
                
                // Counts are pooled by max stack size, not by item type, so 32 dirt and 32 stone
                // share one 64-stack; items whose max is 2 to 15 fall into no bucket and add
                // nothing.
                if (max >= 64) count64 += count;
                else if (max >= 16) count16 += count;
                else if (max == 1) count1 += count;
            }
        }

        // Convert item counts into the number of full stacks they occupy
        count64 = (int)Math.ceil(count64 / 64.0);
        count16 = (int)Math.ceil(count16 / 16.0);

        // For example 100 items of max 64, 20 of max 16 and 3 of max 1 give ceil(100/64)=2,
        // ceil(20/16)=2 and 3, returning 7.
        return count64 + count16 + count1;
    }

    private static void removeSlowModifier(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23719);
        if (attribute == null) return;

        attribute.method_6195().stream()
                .filter(mod -> mod.method_60718(BACKPACK_MODIFIER_ID))
                .findFirst()
                .ifPresent(attribute::method_6202);
    }


    /**
     * Returns true at the first backpack that is not the very same stack object as a hand or the
     * equipment slot; identity is compared, so a separate backpack equal to the held one still
     * counts as uncarried.
     */
    private static boolean hasUncarriedBackpack(class_1657 player) {
        for (class_1799 stack : player.method_31548()) {
            if (!(stack.method_7909() instanceof BaseBackpackItem)) continue;

            boolean isHeld = stack == player.method_5998(class_1268.field_5808) || stack == player.method_5998(class_1268.field_5810);
            boolean isEquipped = stack == player.method_6118(class_1304.field_6174);

            if(!isHeld && !isEquipped) return true;
        }

        return false;
    }

    /**
     * Adds the block only when no modifier with the shared id is present, so calling it every tick
     * never adds it twice.
     */
    private static void applyMovementBlock(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23719);
        if (attribute == null) return;

        boolean alreadyApplied = attribute.method_6195().stream()
                .anyMatch(mod -> mod.method_60718(BACKPACK_MODIFIER_ID));

        if (!alreadyApplied) attribute.method_26835(new class_1322(
                BACKPACK_MODIFIER_ID,
                -1.0,
                class_1322.class_1323.field_6331
        ));
    }

    /**
     * Matches by id alone, so it clears the slow penalty just as readily as the block.
     */
    private static void removeMovementBlock(class_1657 player) {
        class_1324 attribute = player.method_5996(class_5134.field_23719);
        if (attribute == null) return;

        attribute.method_6195().stream()
                .filter(mod -> mod.method_60718(BACKPACK_MODIFIER_ID))
                .findFirst()
                .ifPresent(attribute::method_6202);
    }
}
