// Stand-in for Minecraft 1.21.5's MinecraftClient: its player, whether it is paused, and the end of a tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public class_746 field_1724;
    public boolean paused;

    public boolean method_1493() {
        return paused;
    }

    /** Ends a client tick as the game does, by firing Fabric's END_CLIENT_TICK. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
