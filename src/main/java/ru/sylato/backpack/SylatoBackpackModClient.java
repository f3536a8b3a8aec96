/*
 * Sets up client rendering and per-tick logic for the six backpacks. A fixed list of
 * BackpackDefinition instances drives registration. For each one, its model layer is bound to a
 * model-data supplier and an ArmorRenderer is attached to its item. A handler at the end of every
 * client tick then passes field_1724 to BackpackMovementBlocker.tick, but only when the guard
 * allows it.
 */
package ru.sylato.backpack;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

import ru.sylato.backpack.definition.BackpackDefinition;
import ru.sylato.backpack.definition.CopperBackpackDefinition;
import ru.sylato.backpack.definition.DiamondBackpackDefinition;
import ru.sylato.backpack.definition.GoldBackpackDefinition;
import ru.sylato.backpack.definition.IronBackpackDefinition;
import ru.sylato.backpack.definition.LeatherBackpackDefinition;
import ru.sylato.backpack.definition.NetheriteBackpackDefinition;
import ru.sylato.backpack.logic.BackpackMovementBlocker;

@Environment(EnvType.CLIENT)
public class SylatoBackpackModClient implements ClientModInitializer {
    /**
     * A backpack tier missing from this immutable list gets neither a model layer nor a renderer
     * on the client.
     */
    private static final List<BackpackDefinition> BACKPACKS = List.of(
            new LeatherBackpackDefinition(),
            new CopperBackpackDefinition(),
            new IronBackpackDefinition(),
            new GoldBackpackDefinition(),
            new DiamondBackpackDefinition(),
            new NetheriteBackpackDefinition()
    );

    @Override
    public void onInitializeClient() {
        for (BackpackDefinition backpack : BACKPACKS) {
            // The method reference defers building the model data until the registry asks for it,
            // instead of building it during this loop.
            EntityModelLayerRegistry.registerModelLayer(backpack.getModelLayer(), backpack::getTexturedModelData);
            // getRenderer builds a new model and renderer on every call, so each definition's
            // renderer is created once here and reused for its item.
            ArmorRenderer.register(backpack.getRenderer(), backpack.getItem());
        }

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skips the tick when field_1724 is null or method_1493 returns true, so
            // BackpackMovementBlocker.tick never receives null.
            if (client.field_1724 != null && !client.method_1493()) {
                BackpackMovementBlocker.tick(client.field_1724);
            }
        });
    }
}
