// Stand-in for Minecraft 1.21.5's InventoryChangedListener.
package net.minecraft;

public interface class_1265 {
    void onInventoryChanged(class_1263 sender);
}
