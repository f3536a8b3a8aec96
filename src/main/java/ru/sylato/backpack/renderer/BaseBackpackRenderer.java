/*
 * Draws a backpack model for an equipped item through the Fabric armor renderer hook, and leaves
 * the choice of texture to subclasses through getTexture. Each render call exits early unless the
 * slot is one particular equipment slot. Otherwise it shifts and rotates the transform stack to
 * follow the wearer's body part, then draws the model with the subclass texture. The stack is
 * pushed at the start and popped at the end, so these transforms stay local to this draw.
 */
package ru.sylato.backpack.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_10034;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_7833;

import ru.sylato.backpack.model.BaseBackpackModel;

@Environment(EnvType.CLIENT)
public abstract class BaseBackpackRenderer<T extends BaseBackpackModel> implements ArmorRenderer {
    protected final T model;

    public BaseBackpackRenderer(T model) {
        this.model = model;
    }

    protected abstract class_2960 getTexture();

    @Override
    public void render(
            class_4587 matrices,
            class_4597 vertexConsumers,
            class_1799 stack,
            class_10034 bipedEntityRenderState,
            class_1304 slot,
            int light,
            class_572<class_10034> contextModel
    ) {
        // Every other slot returns here, before the push, so this path owes no pop.
        if (slot != class_1304.field_6174) {
            return;
        }

        matrices.method_22903();

        contextModel.method_17087(bipedEntityRenderState);
        class_630 body = contextModel.field_3391;

        // Place the backpack behind the body, slightly lower while sneaking
        double yOffset = bipedEntityRenderState.field_53410 ? 0.1D : 0.0D;
        matrices.method_22904(0.0D, yOffset, 0.12D);

        // Follow the body part's rotation (Z, then Y, then X)
        if (body.field_3674 != 0.0F) {
            matrices.method_22907(class_7833.field_40718.rotation(body.field_3674));
        }

        if (body.field_3675 != 0.0F) {
            matrices.method_22907(class_7833.field_40716.rotation(body.field_3675));
        }

        if (body.field_3654 != 0.0F) {
            matrices.method_22907(class_7833.field_40714.rotation(body.field_3654));
        }

        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(this.getTexture()));
        this.model.render(matrices, vertexConsumer, light, class_4608.field_21444);

        matrices.method_22909();
    }
}
