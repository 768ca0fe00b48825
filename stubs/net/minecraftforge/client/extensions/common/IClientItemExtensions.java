// Stand-in for Forge's IClientItemExtensions: an item's client-side hooks, here its custom renderer.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };

    /** The extensions the stack's item hands over in initializeClient. */
    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions[] extensions = {DEFAULT};
        stack.getItem().initializeClient(handed -> extensions[0] = handed);
        return extensions[0];
    }

    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        // Built per call; Forge returns the shared one.
        return new BlockEntityWithoutLevelRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }
}
