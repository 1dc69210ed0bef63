/*
 * Drives client-side generation of reed textures and then of their recipes. generateAll discovers
 * ores, runs processOre on each, and passes only the ores that returned true to
 * OreReedRecipeGenerator, so an ore with no readable texture or a failed step gets no recipes.
 * processOre loads the ore's texture and cuts it with the reed mask into a block texture. It then
 * colors a base-specific item template with colors detected in the ore texture. Both images are
 * written to the generated resource folder and registered as dynamic textures under the locations
 * OreReedData gives.
 */
package net.kc.growores.dynamic;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class OreTextureGenerationManager {

    /**
     * Exceptions from one ore are logged and skipped, so a failing ore neither stops the loop nor
     * reaches the recipe step.
     */
    public static void generateAll() {

        List<Block> ores =
                OreDiscovery.getAllOres();

        // Nur erfolgreich generierte Ores bekommen Rezepte
        List<Block> generatedOres =
                new ArrayList<>();

        System.out.println(
                "Found ores: "
                        + ores.size()
        );

        for (Block ore : ores) {

            try {

                if (processOre(ore)) {
                    generatedOres.add(ore);
                }

            } catch (Exception e) {

                System.err.println(
                        "Failed ore: "
                                + ore
                );

                e.printStackTrace();
            }
        }

        OreReedRecipeGenerator
                .generateAllRecipes(
                        generatedOres
                );
    }

    /**
     * Returns false only when no texture could be resolved; any other failure is thrown to
     * generateAll. Both generated images end up owned by dynamic textures, and the ore texture is
     * closed when the try block exits.
     */
    private static boolean processOre(Block ore)
            throws Exception {

        // Registrierungsname des Zielblocks des Ores
        ResourceLocation targetRegName =
                ForgeRegistries.BLOCKS.getKey(
                        ore.m_49966_()
                                .m_60734_()
                );

        new ResourceLocation(
                targetRegName.m_135827_(),
                "textures/block/"
                        + targetRegName.m_135815_()
                        + ".png"
        );

        // Basis Ore Textur
        ResourceLocation oreTextureLoc =
                OreTextureResolver.getTexture(ore);

        // Ores ohne lesbare Textur überspringen
        if (oreTextureLoc == null) {

            System.out.println(
                    "Skipping ore without a readable texture: "
                            + targetRegName
            );

            return false;
        }

        // Closed also when a step below throws, so a failing ore frees its source image
        try (
                NativeImage oreTexture =
                        TextureAnalysisHelper.loadTexture(
                                oreTextureLoc
                        )
        ) {

            // ReedBlockTextureGenerator
            NativeImage generatedBlock =
                    ReedBlockTextureGenerator
                            .applyMask(
                                    oreTexture,
                                    new ResourceLocation(
                                            "growores",
                                            "textures/block/template/reed_mask.png"
                                    )
                            );

            // ReedBlockTexturePath
            ResourceLocation generatedBlockTexture =
                    OreReedData.blockTexture(targetRegName);

            // Speichern
            String name =
                    OreReedData.textureName(targetRegName);

            // Files land under GeneratedResourcePaths.debugGeneratedResource with the name from
            // OreReedData.textureName, for example block/<name>_reed.png and
            // item/<name>_reed_item.png.
            File blockOut =
                    GeneratedResourcePaths.debugGeneratedResource(
                            "block/" + name + "_reed.png"
                    );

            blockOut.getParentFile().mkdirs();

            try {
                // The image is written to disk before registerTexture, because once it is handed
                // over this method no longer owns it and must not close it.
                generatedBlock.m_85056_(blockOut);
            } catch (Exception e) {
                // Not yet handed to a dynamic texture, which would free it
                generatedBlock.close();
                throw e;
            }

            // Dynamische Textur Registrierung

            registerTexture(
                    generatedBlockTexture,
                    generatedBlock
            );

            String mcmeta =
                    AnimationMetaIO.loadMcmeta(oreTextureLoc);

            if (mcmeta != null) {

                File metaFile =
                        new File(
                                blockOut.getAbsolutePath()
                                        + ".mcmeta"
                        );

                try (
                        FileWriter writer =
                                new FileWriter(metaFile)
                ) {

                    writer.write(mcmeta);

                    System.out.println(
                            "Copied mcmeta for: "
                                    + oreTextureLoc
                    );
                }

            } else {

                System.out.println(
                        "No animation: "
                                + oreTextureLoc
                );
            }

            System.out.println(
                    "Generated reed block texture: "
                            + blockOut.getName()
            );

            // ReedItemTextureGenerator
            TemplateResolver.BaseType base =
                    TemplateResolver.resolve(ore);

            ResourceLocation template =
                    TemplateResolver.getTemplate(base);

            // findDistinctColors receives the ore texture together with the plain template for the
            // ore's base type; the numeric arguments are passed through unchanged.
            List<DetectedColor> colors =

                    TextureAnalysisHelper.findDistinctColors(

                            oreTextureLoc,

                            template,

                            50.0,

                            0.10f,

                            0.10f
                    );

            // The item image starts from the reed template of the same base type. The overlay's
            // visible pixels are repainted with an eight-slot palette built from the detected
            // colors.
            NativeImage generatedItem =

                    ReedItemTextureGenerator

                            .generateReedItemTexture(

                                    TemplateResolver.getReedTemplate(base),

                                    new ResourceLocation(
                                            "growores",
                                            "textures/item/templates/reed_item_overlay.png"
                                    ),

                                    colors
                            );

            // ReedItemTexturePath
            ResourceLocation generatedItemTexture =
                    OreReedData.itemTexture(targetRegName);

            File itemOut =
                    GeneratedResourcePaths.debugGeneratedResource(
                            "item/" + name + "_reed_item.png"
                    );

            itemOut.getParentFile().mkdirs();

            try {
                generatedItem.m_85056_(itemOut);
            } catch (Exception e) {
                // Not yet handed to a dynamic texture, which would free it
                generatedItem.close();
                throw e;
            }

            // Dynamische Textur Registrierung

            registerTexture(
                    generatedItemTexture,
                    generatedItem
            );

            System.out.println(
                    "Generated reed item texture: "
                            + itemOut.getName()
            );

            return true;
        }
    }

    /**
     * Wraps the image in a DynamicTexture and passes it with location to the client. As the
     * comments above note, the caller must not close the image after this call.
     */
    private static void registerTexture(ResourceLocation location, NativeImage image) {
        Minecraft.m_91087_().m_91097_().m_118495_(location, new DynamicTexture(image));
    }

}
