// Stand-in for Minecraft 1.21.5's EntityAttributes: the three that the mod changes, with a player's base values.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23724 = new class_1320(0.0);
    public static final class_1320 field_23718 = new class_1320(0.0);
    public static final class_1320 field_23719 = new class_1320(0.1);
}
