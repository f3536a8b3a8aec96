// Stand-in for Fabric API's ArmorRenderer: draws a worn item in place of the game's armour
// model; register keeps each item's renderer for the game to call.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_10034;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

@FunctionalInterface
public interface ArmorRenderer {
    /** The registered renderers by item, as the game looks them up. */
    Map<class_1792, ArmorRenderer> RENDERERS = new LinkedHashMap<>();

    static void register(ArmorRenderer renderer, class_1935... items) {
        for (class_1935 item : items) {
            // A second registration replaces the renderer here; Fabric API throws instead.
            RENDERERS.put(item.method_8389(), renderer);
        }
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_10034 bipedEntityRenderState,
            class_1304 slot, int light, class_572<class_10034> contextModel);
}
