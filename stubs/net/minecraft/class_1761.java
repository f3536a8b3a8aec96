// Stand-in for Minecraft 1.21.5's ItemGroup: only its Entries, which a tab's listeners add items to.
package net.minecraft;

public class class_1761 {
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
