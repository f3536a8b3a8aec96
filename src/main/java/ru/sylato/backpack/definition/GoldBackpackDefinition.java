/*
 * Supplies the gold backpack's client render setup: a fixed model layer, model data from
 * GoldBackpackModel, and a GoldBackpackRenderer tied to BackpackItems.GOLD_BACKPACK. Both
 * getTexturedModelData and getRenderer build new objects on every call.
 */
package ru.sylato.backpack.definition;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

import ru.sylato.backpack.BackpackItems;
import ru.sylato.backpack.SylatoBackpackMod;
import ru.sylato.backpack.model.GoldBackpackModel;
import ru.sylato.backpack.renderer.GoldBackpackRenderer;

@Environment(EnvType.CLIENT)
public class GoldBackpackDefinition implements BackpackDefinition {
    private static final class_1792 ITEM = BackpackItems.GOLD_BACKPACK;

    /**
     * Built from MOD_ID, the path gold_backpack and the name main. Because it is public and
     * static, other code can refer to this same layer value.
     */
    public static final class_5601 BACKPACK_LAYER = new class_5601(class_2960.method_60655(SylatoBackpackMod.MOD_ID, "gold_backpack"), "main");

    @Override
    public class_5601 getModelLayer() {
        return BACKPACK_LAYER;
    }

    @Override
    public class_5607 getTexturedModelData() {
        return GoldBackpackModel.createTexturedModelData();
    }

    @Override
    public ArmorRenderer getRenderer() {
        // The model is built directly from fresh model data through method_32109, not from the
        // layer registered in the client initializer.
        GoldBackpackModel backpackModel = new GoldBackpackModel(getTexturedModelData().method_32109());
        // The texture path reuses the gold_backpack name from the layer identifier.
        return new GoldBackpackRenderer(backpackModel, "textures/models/armor/gold_backpack.png");
    }

    @Override
    public class_1792 getItem() {
        return ITEM;
    }
}
