/*
 * Draws nothing of its own for a chair: m_5478_ returns null for every entity, and the constructor
 * only hands the context to EntityRenderer.
 */
package net.rallelia.bodyhygiene.chair;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ChairRender extends EntityRenderer<ChairEntity> {

    public ChairRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(ChairEntity chairEntity) {
        return null;
    }
}
