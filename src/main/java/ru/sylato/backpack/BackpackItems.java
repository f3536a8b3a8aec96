package ru.sylato.backpack;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import ru.sylato.backpack.item.BackpackItem;
import ru.sylato.backpack.item.CopperBackpackItem;
import ru.sylato.backpack.item.DiamondBackpackItem;
import ru.sylato.backpack.item.GoldBackpackItem;
import ru.sylato.backpack.item.IronBackpackItem;
import ru.sylato.backpack.item.NetheriteBackpackItem;

/**
 * The six backpack items, registered under MOD_ID when this class loads; the paths are the ones
 * the model layers and textures use.
 */
public class BackpackItems {
    /**
     * Static fields initialise top to bottom, so the items enter the registry in this order, from
     * the plain backpack to netherite.
     */
    public static final BackpackItem BACKPACK = register("backpack", BackpackItem::new);
    public static final CopperBackpackItem COPPER_BACKPACK = register("copper_backpack", CopperBackpackItem::new);
    public static final IronBackpackItem IRON_BACKPACK = register("iron_backpack", IronBackpackItem::new);
    public static final GoldBackpackItem GOLD_BACKPACK = register("gold_backpack", GoldBackpackItem::new);
    public static final DiamondBackpackItem DIAMOND_BACKPACK = register("diamond_backpack", DiamondBackpackItem::new);
    public static final NetheriteBackpackItem NETHERITE_BACKPACK = register("netherite_backpack", NetheriteBackpackItem::new);

    /**
     * Loads this class, which registers the items; calling it again changes nothing.
     */
    public static void initialize() {
    }

    /**
     * The settings carry the registry key, as the game requires of every item.
     */
    private static <T extends class_1792> T register(String path, Function<class_1792.class_1793, T> factory) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(SylatoBackpackMod.MOD_ID, path));
        // The key goes into the settings before the factory runs, since the item's constructor
        // reads it from them; the same key then names the registry entry.
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(new class_1792.class_1793().method_63686(key)));
    }
}
