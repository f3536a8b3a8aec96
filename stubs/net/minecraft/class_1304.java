// Stand-in for Minecraft 1.21.5's EquipmentSlot: the two hands and the chest.
package net.minecraft;

public enum class_1304 {
    field_6173,
    field_6171,
    field_6174
}
