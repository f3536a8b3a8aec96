// Stand-in for Minecraft 1.21.5's BipedEntityModel: only its body, posed from the render state.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_572<T extends class_10034> {
    public final class_630 field_3391 = new class_630(List.of(), Map.of());

    /** As in the game, the body leans forward (pitch 0.5) in the sneaking pose. */
    public void method_17087(T state) {
        field_3391.field_3654 = state.field_53410 ? 0.5F : 0.0F;
    }
}
