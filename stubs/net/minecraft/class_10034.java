// Stand-in for Minecraft 1.21.5's BipedEntityRenderState: only whether the entity is in the sneaking pose.
package net.minecraft;

public class class_10034 {
    public boolean field_53410;
}
