/*
 * Pairs a BackpackModel with its own texture for the shared drawing in BaseBackpackRenderer. The
 * texture is built once from the fixed mod namespace and the caller's path, then returned on every
 * draw.
 */
package ru.sylato.backpack.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import ru.sylato.backpack.model.BackpackModel;

@Environment(EnvType.CLIENT)
public class BackpackRenderer extends BaseBackpackRenderer<BackpackModel> {
    private final class_2960 texture;

    public BackpackRenderer(BackpackModel model, String texturePath) {
        super(model);
        this.texture = class_2960.method_60655("example_backpack_mod", texturePath);
    }

    @Override
    protected class_2960 getTexture() {
        return this.texture;
    }
}
