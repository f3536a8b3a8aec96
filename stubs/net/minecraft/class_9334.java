// Stand-in for Minecraft 1.21.5's DataComponentTypes: only the custom data that the mod stores.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data",
            data -> data.method_57463().method_10553(), nbt -> class_9279.method_57456((class_2487) nbt));

    /** The component type written under id, or null. */
    static class_9331<?> byId(String id) {
        return field_49628.id.equals(id) ? field_49628 : null;
    }
}
