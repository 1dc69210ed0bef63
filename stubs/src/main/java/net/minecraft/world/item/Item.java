// Stand-in for Minecraft's Item, with Forge's client extensions, which
// are built on the client only.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private Object renderProperties;

    public Item(Item.Properties properties) {
        if (FMLEnvironment.dist == Dist.CLIENT) {
            initializeClient(extensions -> renderProperties = extensions);
        }
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public Object getRenderPropertiesInternal() {
        return renderProperties;
    }

    public void m_142312_(CompoundTag tag) {
    }

    public String m_5524_() {
        // This throws for an unregistered item and keeps any slashes in the path, while the game
        // gives a placeholder id and turns slashes into dots.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    public static class Properties {
    }
}
