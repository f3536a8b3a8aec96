// Stand-in for Minecraft 1.21.5's World: only whether it is the client's.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }
}
