// Stand-in for Minecraft 1.21.5's ModelPart: a plain renderer that moves to the part's pivot, turns
// by its rotation and hands the eight corners of each cuboid, through the current matrix, to the
// vertex consumer, in blocks (a pixel is 1/16); then its children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;
    float pivotX;
    float pivotY;
    float pivotZ;
    public float field_3654;
    public float field_3675;
    public float field_3674;

    class_630(List<float[]> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Ignores light and overlay and sends eight corners per cuboid, unlike the game's textured
     * quads.
     */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        matrices.method_22903();
        matrices.method_22904(pivotX / 16.0, pivotY / 16.0, pivotZ / 16.0);
        matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        for (float[] c : cuboids) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f point = matrices.peek().transformPosition(new Vector3f(
                        (c[0] + (corner & 1) * c[3]) / 16, (c[1] + (corner >> 1 & 1) * c[4]) / 16, (c[2] + (corner >> 2) * c[5]) / 16));
                vertices.method_22912(point.x, point.y, point.z);
            }
        }
        for (class_630 child : children.values()) {
            child.method_22698(matrices, vertices, light, overlay);
        }
        matrices.method_22909();
    }
}
