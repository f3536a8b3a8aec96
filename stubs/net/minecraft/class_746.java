// Stand-in for Minecraft 1.21.5's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
}
