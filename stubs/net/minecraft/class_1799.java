// Stand-in for Minecraft 1.21.5's ItemStack: an item, a count and components, and the codec that
// writes the id, the count and the components to NBT and reads them back through the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            // Only NBT is read here; the game's ItemStack codec works with any DynamicOps, such as
            // JSON.
            if (ops != class_2509.field_11560 || !(input instanceof class_2487 nbt)) {
                return DataResult.error(() -> "Not an item stack: " + input);
            }
            class_1792 item = class_7923.field_41178.get(class_2960.method_60654(nbt.method_10558("id")));
            if (item == null) {
                return DataResult.error(() -> "Unknown item id: " + nbt.method_10558("id"));
            }
            // Any count is taken here, where the game's codec accepts only 1 to 99.
            class_1799 stack = new class_1799(item, nbt.get("count") instanceof class_2497 count ? count.value() : 1);
            if (nbt.get("components") instanceof class_2487 components) {
                for (Map.Entry<String, class_2520> entry : components.entries.entrySet()) {
                    class_9331<?> type = class_9334.byId(entry.getKey());
                    if (type == null) {
                        return DataResult.error(() -> "Unknown component: " + entry.getKey());
                    }
                    stack.components.put(type, type.read.apply(entry.getValue()));
                }
            }
            return DataResult.success(stack);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            class_2960 id = stack.method_7960() ? null : class_7923.field_41178.getId(stack.item);
            // Likewise only NBT is written here, unlike the game's codec.
            if (ops != class_2509.field_11560 || id == null) {
                return DataResult.error(() -> "Cannot encode " + stack);
            }
            class_2487 nbt = new class_2487();
            nbt.method_10566("id", new class_2519(id.toString()));
            nbt.method_10566("count", new class_2497(stack.count));
            if (!stack.components.isEmpty()) {
                class_2487 components = new class_2487();
                stack.components.forEach((type, value) -> components.method_10566(type.id, write(type, value)));
                nbt.method_10566("components", components);
            }
            return DataResult.success((T) nbt);
        }
    };

    private final class_1792 item;
    int count;
    final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    /**
     * Only the item's setting is read here; the game's stack reads its max stack size component,
     * which one stack can override.
     */
    public int method_7914() {
        return item == null ? 64 : item.maxCount;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /** Same item and components, whatever the counts. */
    static boolean sameKind(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a == b || a.count == b.count && sameKind(a, b);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    private static <C> class_2520 write(class_9331<C> type, Object value) {
        return type.write.apply((C) value);
    }

    @Override
    public String toString() {
        return count + " " + (item == null ? "air" : class_7923.field_41178.getId(item));
    }
}
