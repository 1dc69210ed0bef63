// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
    /**
     * Abstract here, while Forge gives a default renderer.
     */
    BlockEntityWithoutLevelRenderer getCustomRenderer();

    static IClientItemExtensions of(Item item) {
        return (IClientItemExtensions) item.getRenderPropertiesInternal();
    }
}
