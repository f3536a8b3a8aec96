// Stand-in for Minecraft 1.21.5's VertexConsumer: only the positions of the vertices handed to it.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
}
