/*
 * Diamond backpack model sharing the same single-part geometry as the other tiers, distinguished
 * only by the layer id diamond_backpack/main and its part name. The constructor hands that name to
 * the base class, which looks the part up and renders it.
 */
package ru.sylato.backpack.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class DiamondBackpackModel extends BaseBackpackModel {
    public static final class_5601 BACKPACK_LAYER = new class_5601(class_2960.method_60655("example_backpack_mod", "diamond_backpack"), "main");

    public DiamondBackpackModel(class_630 root) {
        super(root, "diamond_backpack");
    }

    @Override
    public class_5601 getModelLayer() {
        return BACKPACK_LAYER;
    }

    @Override
    public class_5607 getTexturedModelData() {
        return createTexturedModelData();
    }

    /**
     * Static builder usable before any instance exists; the instance override just forwards to it.
     */
    public static class_5607 createTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 modelPartData = data.method_32111();

        // Must match the string given to super, because the base class finds this child by that
        // exact name.
        modelPartData.method_32117("diamond_backpack", class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-5.0F, -12.0F, 1.0F, 10.0F, 12.0F, 0.001F),
                class_5603.method_32091(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        return class_5607.method_32110(data, 10, 12);
    }
}
