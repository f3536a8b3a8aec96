// Stand-in for Minecraft 1.21.5's OverlayTexture: the packed coordinates of no overlay.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
