// Stand-in for Minecraft's EntityModelSet: the layer definitions registered at client start, baked on request; a
// resource reload takes the definitions anew.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.client.event.EntityRenderersEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Minecraft's reload, which also builds the vanilla layers, a reload in this stub takes
 * only the definitions in LAYER_DEFINITIONS.
 */
public class EntityModelSet implements ResourceManagerReloadListener {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /** bakeLayer */
    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return definition.bakeRoot();
    }

    @Override
    public void m_6213_(ResourceManager resourceManager) {
        roots.clear();
        EntityRenderersEvent.RegisterLayerDefinitions.LAYER_DEFINITIONS.forEach((location, definition) -> roots.put(location, definition.get()));
    }
}
