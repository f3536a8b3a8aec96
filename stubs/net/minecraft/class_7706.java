// Stand-in for Minecraft 1.21.5's ItemGroups: only the Combat tab's key.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 =
            new class_5321<>(class_2960.method_60654("item_group"), class_2960.method_60654("combat"));
}
