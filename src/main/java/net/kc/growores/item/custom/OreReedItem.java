/*
 * A block item whose stack tag can hold an ore id and two texture strings. When an Ore entry is
 * present, it copies those strings into a nested BlockEntityTag compound. It names the stack after
 * the ore block when that id is registered. It also gives the client a custom item renderer.
 */
package net.kc.growores.item.custom;

import java.util.function.Consumer;

import net.kc.growores.client.DynamicOreReedItemRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class OreReedItem extends BlockItem {
    public OreReedItem(Block pBlock, Item.Properties pProperties) {
        super(pBlock, pProperties);
    }

    /**
     * Runs the parent handling first, then copies up to three string keys only when an Ore entry
     * exists; texture keys that are missing or not strings are skipped by copyString.
     */
    @Override
    public void m_142312_(CompoundTag tag) {
        super.m_142312_(tag);

        // Mirror the ore data into the block entity tag so the placed block keeps it
        if (tag.m_128425_("Ore", 8)) {
            CompoundTag blockEntityTag = tag.m_128469_("BlockEntityTag");

            copyString(tag, blockEntityTag, "Ore");
            copyString(tag, blockEntityTag, "BlockTexture");
            copyString(tag, blockEntityTag, "ItemTexture");

            // Writes the compound back under BlockEntityTag so the copied keys stay on the tag.
            tag.m_128365_("BlockEntityTag", blockEntityTag);
        }
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Built once per extension object and returned by every getCustomRenderer call, rather
            // than created for each render.
            private final BlockEntityWithoutLevelRenderer renderer = new DynamicOreReedItemRenderer(Minecraft.m_91087_().m_167982_(),
                    Minecraft.m_91087_().m_167973_());

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    /**
     * Returns the stack's own tag, or a new empty compound when it has none, so callers never get
     * null; that empty compound is not attached to the stack.
     */
    public static CompoundTag getReedData(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return new CompoundTag();
        return tag;
    }

    @Override

    public Component m_7626_(ItemStack stack) {
        // Get the custom data from the item's NBT
        CompoundTag tag = stack.m_41783_();
        // Example: an Ore id naming a registered block gives the named translation with that
        // block's name as its argument, while an unregistered id falls through to the default
        // name.
        if (tag != null && tag.m_128425_("Ore", Tag.TAG_STRING)) {
            String oreId = tag.m_128461_("Ore");
            ResourceLocation oreRes = ResourceLocation.m_135820_(oreId);

            if (oreRes != null) {
                Block oreBlock = ForgeRegistries.BLOCKS.getValue(oreRes);
                if (ForgeRegistries.BLOCKS.containsKey(oreRes)) {
                    return Component.m_237110_(
                            "item.growores.ore_reed_item.named",
                            oreBlock.m_49954_()
                    );
                }
            }
        }

        // Fallback to default name if no data
        return super.m_7626_(stack);
    }

    /**
     * Copies the key only when the source holds it as a string, so the target keeps any value it
     * already had otherwise.
     */
    private static void copyString(CompoundTag source, CompoundTag target, String key) {
        if (source.m_128425_(key, Tag.TAG_STRING)) {
            target.m_128359_(key, source.m_128461_(key));
        }
    }
}
