// Stand-in for Minecraft 1.21.5's ScreenHandlerType: the chest menus of 1 to 6 rows and the crafting table.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1703> field_18664 = new class_3917<>();
    public static final class_3917<class_1703> field_18665 = new class_3917<>();
    public static final class_3917<class_1703> field_17326 = new class_3917<>();
    public static final class_3917<class_1703> field_18666 = new class_3917<>();
    public static final class_3917<class_1703> field_18667 = new class_3917<>();
    public static final class_3917<class_1703> field_17327 = new class_3917<>();
    public static final class_3917<class_1714> field_17333 = new class_3917<>();

    private class_3917() {
    }
}
