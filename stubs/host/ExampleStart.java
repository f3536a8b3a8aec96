// Example start, standing in for Fabric Loader and the game's client: reads fabric.mod.json from
// the class path, runs its main entry points and then its client ones, builds the Combat tab by
// firing its listeners, bakes every registered model layer, and prints what the mod added.
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_5601;
import net.minecraft.class_630;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ExampleStart {
    /** The Combat tab's items, in order, once the game has started. */
    private static List<class_1792> combatTab;
    /** Every registered model layer, baked. */
    public static final Map<class_5601, class_630> BAKED_LAYERS = new LinkedHashMap<>();

    private ExampleStart() {
    }

    public static void main(String[] args) {
        for (class_1792 item : start()) {
            System.out.println("combat tab: " + class_7923.field_41178.getId(item));
        }
        BAKED_LAYERS.keySet().forEach(layer -> System.out.println("model layer: " + layer));
        ArmorRenderer.RENDERERS.keySet().forEach(item -> System.out.println("armour renderer: " + class_7923.field_41178.getId(item)));
    }

    /** Starts the game once, as a client, and gives the Combat tab's items in order. */
    public static synchronized List<class_1792> start() {
        if (combatTab == null) {
            class_1802.bootstrap();
            JsonObject entrypoints = readModJson().getAsJsonObject("entrypoints");
            for (Object entrypoint : create(entrypoints, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
            for (Object entrypoint : create(entrypoints, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
            List<class_1792> tab = new ArrayList<>();
            // Only the Combat tab is built, and only from mod listeners, so it holds no vanilla
            // entries.
            ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(item -> tab.add(item.method_8389()));
            EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> BAKED_LAYERS.put(layer, provider.createModelData().method_32109()));
            combatTab = List.copyOf(tab);
        }
        return combatTab;
    }

    private static JsonObject readModJson() {
        try (Reader reader = new InputStreamReader(ExampleStart.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<Object> create(JsonObject entrypoints, String side) {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(side)) {
            for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                try {
                    // Needs a public no-argument constructor; Fabric Loader also accepts field and
                    // method references.
                    created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entry point " + name, e);
                }
            }
        }
        return created;
    }
}
