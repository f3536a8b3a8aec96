/*
 * Supplies the basic backpack's client render setup: a fixed model layer, model data from
 * BackpackModel, and a BackpackRenderer tied to BackpackItems.BACKPACK. Both getTexturedModelData
 * and getRenderer build new objects on every call.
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
import ru.sylato.backpack.model.BackpackModel;
import ru.sylato.backpack.renderer.BackpackRenderer;

@Environment(EnvType.CLIENT)
public class LeatherBackpackDefinition implements BackpackDefinition {
    private static final class_1792 ITEM = BackpackItems.BACKPACK;

    /**
     * Uses the plain path backpack rather than a material prefix, combined with MOD_ID and the
     * name main, and is shared as a public static value.
     */
    public static final class_5601 BACKPACK_LAYER = new class_5601(class_2960.method_60655(SylatoBackpackMod.MOD_ID, "backpack"), "main");

    @Override
    public class_5601 getModelLayer() {
        return BACKPACK_LAYER;
    }

    @Override
    public class_5607 getTexturedModelData() {
        return BackpackModel.createTexturedModelData();
    }

    @Override
    public ArmorRenderer getRenderer() {
        // The model is built directly from fresh model data through method_32109, not from the
        // layer registered in the client initializer.
        BackpackModel backpackModel = new BackpackModel(getTexturedModelData().method_32109());
        // The texture file name matches the unprefixed backpack layer path.
        return new BackpackRenderer(backpackModel, "textures/models/armor/backpack.png");
    }

    @Override
    public class_1792 getItem() {
        return ITEM;
    }
}
