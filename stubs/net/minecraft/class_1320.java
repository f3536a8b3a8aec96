// Stand-in for Minecraft 1.21.5's EntityAttribute: only its base value.
package net.minecraft;

public class class_1320 {
    final double baseValue;

    class_1320(double baseValue) {
        this.baseValue = baseValue;
    }
}
