/*
 * Shared base for the backpack models: the constructor fetches one named child from the baked
 * root, and render draws only that child with the given matrices, consumer, light and overlay.
 */
package ru.sylato.backpack.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public abstract class BaseBackpackModel {
    protected final class_630 bb_main;

    public BaseBackpackModel(class_630 root, String rootPartName) {
        // The name must match a child that the subclass's model data defined.
        this.bb_main = root.method_32086(rootPartName);
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay) {
        bb_main.method_22698(matrices, vertexConsumer, light, overlay);
    }

    public abstract class_5601 getModelLayer();
    public abstract class_5607 getTexturedModelData();
}
