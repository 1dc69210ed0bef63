/*
 * Classifies an ore block by the stone it sits in and maps each class to growores template
 * textures. resolve checks its rules in a fixed order and returns the first match, falling back to
 * STONE. OreTextureGenerationManager uses getTemplate for color detection and getReedTemplate as
 * the item image base. OreReedRecipeGenerator uses the same class to choose the crafting base
 * block and the reed count.
 */
package net.kc.growores.dynamic;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class TemplateResolver {

    /**
     * A new constant needs a case in getTemplate, getReedTemplate and
     * OreReedRecipeGenerator.buildRecipeJson, because all three use exhaustive switch expressions.
     * It also needs template PNGs that exist as resources.
     */
    public enum BaseType {
        STONE,
        DEEPSLATE,
        NETHERRACK,
        END_STONE,
        SOULSTONE
    }

    /**
     * Order decides overlaps: a path containing both soulstone and nether is SOULSTONE, and a
     * block tagged or named for both nether and deepslate is NETHERRACK. Examples: nether_gold_ore
     * returns NETHERRACK, deepslate_iron_ore returns DEEPSLATE, and end_iron_ore matches
     * startsWith end_ and returns END_STONE.
     */
    public static BaseType resolve(Block block) {

        // Registrierungsnamen
        String path =
                ForgeRegistries.BLOCKS
                        .getKey(
                                block.m_49966_()
                                        .m_60734_()
                        )
                        .m_135815_();

        // Mystical Agriculture Soulstone Ores
        if (path.contains("soulstone")
                || path.contains("soul_stone")
                || path.contains("soulium")) {

            return BaseType.SOULSTONE;
        }

        // Netherrack Ores, per Blocktag oder Name
        if (block.m_49966_()
                .m_204336_(BlockTags.f_13062_)
                || path.contains("nether")) {

            return BaseType.NETHERRACK;
        }

        // Deepslate Ores, per Blocktag oder Name
        if (block.m_49966_()
                .m_204336_(BlockTags.f_144267_)
                || path.contains("deepslate")) {

            return BaseType.DEEPSLATE;
        }

        // End Stone Ores
        if (path.contains("end_stone")
                || path.contains("endstone")
                || path.contains("_end_")
                || path.startsWith("end_")
                || path.endsWith("_end_ore")) {

            return BaseType.END_STONE;
        }

        return BaseType.STONE;
    }

    /**
     * Plain template for a base type, handed to color detection together with the ore texture.
     */
    public static ResourceLocation getTemplate(
            BaseType type
    ) {

        return switch (type) {

            case STONE ->
                    new ResourceLocation(
                            "growores",
                            "textures/block/template/stone.png"
                    );

            case DEEPSLATE ->
                    new ResourceLocation(
                            "growores",
                            "textures/block/template/deepslate.png"
                    );

            case NETHERRACK ->
                    new ResourceLocation(
                            "growores",
                            "textures/block/template/netherrack.png"
                    );

            case END_STONE ->
                    new ResourceLocation(
                            "growores",
                            "textures/block/template/end_stone.png"
                    );

            case SOULSTONE ->
                    new ResourceLocation(
                            "growores",
                            "textures/block/template/soulstone.png"
                    );
        };
    }

    /**
     * Each path must exist as a resource, since ReedItemTextureGenerator.loadTexture throws for a
     * missing one and the ore is then skipped.
     */
    public static ResourceLocation getReedTemplate(
            BaseType type
    ) {

        return switch (type) {

            case STONE ->
                    new ResourceLocation(
                            "growores",
                            "textures/item/templates/stone_reed_item.png"
                    );

            case DEEPSLATE ->
                    new ResourceLocation(
                            "growores",
                            "textures/item/templates/deepslate_reed_item.png"
                    );

            case NETHERRACK ->
                    new ResourceLocation(
                            "growores",
                            "textures/item/templates/netherrack_reed_item.png"
                    );

            case END_STONE ->
                    new ResourceLocation(
                            "growores",
                            "textures/item/templates/end_reed_item.png"
                    );

            case SOULSTONE ->
                    new ResourceLocation(
                            "growores",
                            "textures/item/templates/soulstone_reed_item.png"
                    );
        };
    }
}
