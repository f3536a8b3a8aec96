// Stand-in for Minecraft 1.21.5's ModelData: the root of a model's parts.
package net.minecraft;

import java.util.List;

public class class_5609 {
    final class_5610 root = new class_5610(List.of(), class_5603.method_32091(0, 0, 0, 0, 0, 0));

    public class_5610 method_32111() {
        return root;
    }
}
