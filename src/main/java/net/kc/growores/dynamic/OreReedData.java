/*
 * Holds the NBT keys under which an ore reed stores its ore id and texture locations, and maps an
 * ore id to its generated texture paths. The keys match those the loot table copies onto dropped
 * reed items, and the getters read them back with fixed template textures as fallback.
 */
package net.kc.growores.dynamic;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public final class OreReedData {
    public static final String ORE = "Ore";
    public static final String ITEM_TEXTURE = "ItemTexture";
    public static final String BLOCK_TEXTURE = "BlockTexture";
    private static final ResourceLocation DEFAULT_ITEM_TEXTURE =
            new ResourceLocation("growores", "textures/item/templates/stone_reed_item.png");
    private static final ResourceLocation DEFAULT_BLOCK_TEXTURE =
            new ResourceLocation("growores", "textures/block/growable_reed.png");

    private OreReedData() {
    }

    public static String textureName(ResourceLocation oreId) {
        // Namespace and path are joined with "_" and slashes flattened, e.g. mymod:ores/tin
        // becomes mymod_ores_tin, giving
        // growores:textures/item/dynamic_reeds/mymod_ores_tin_reed_item.png for the item texture.
        return oreId.m_135827_() + "_" + oreId.m_135815_().replace("/", "_");
    }

    public static ResourceLocation itemTexture(ResourceLocation oreId) {
        return new ResourceLocation("growores", "textures/item/dynamic_reeds/" + textureName(oreId) + "_reed_item.png");
    }

    public static ResourceLocation blockTexture(ResourceLocation oreId) {
        return new ResourceLocation("growores", "textures/block/dynamic_reeds/" + textureName(oreId) + "_reed.png");
    }

    public static ResourceLocation getTexture(CompoundTag tag, String key, ResourceLocation fallback) {
        // The stored value is used only when the key holds type 8 and parses; a null tag, an
        // absent or differently typed key, or unparsable text returns the fallback.
        if (tag != null && tag.m_128425_(key, 8)) {
            ResourceLocation parsed = ResourceLocation.m_135820_(tag.m_128461_(key));
            if (parsed != null) {
                return parsed;
            }
        }

        return fallback;
    }

    public static ResourceLocation getItemTexture(CompoundTag tag) {
        return getTexture(tag, ITEM_TEXTURE, DEFAULT_ITEM_TEXTURE);
    }

    public static ResourceLocation getBlockTexture(CompoundTag tag) {
        return getTexture(tag, BLOCK_TEXTURE, DEFAULT_BLOCK_TEXTURE);
    }
}
