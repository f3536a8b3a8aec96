/*
 * Defines what each backpack tier must supply: its model layer, model data, renderer and item. The
 * client initializer uses these to register every tier in one uniform loop.
 */
package ru.sylato.backpack.definition;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_1792;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

@Environment(EnvType.CLIENT)
public interface BackpackDefinition {
    class_5601 getModelLayer();

    class_5607 getTexturedModelData();

    ArmorRenderer getRenderer();

    class_1792 getItem();
}
