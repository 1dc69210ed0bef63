/*
 * Shared test support. start launches the client once through Launcher, draw captures rendering
 * into a fake buffer and counts vertices per texture, and json parses a file into a JsonObject.
 * start is synchronized around the started flag, so every call after the first, from any test
 * class, does nothing.
 */
package net.kc.growores;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Launcher;

/**
 * Starts the client once for all tests, as the launcher does, and reads back what was drawn.
 */
final class Host {
    private static boolean started;

    private Host() {
    }

    static synchronized void start() throws Exception {
        if (!started) {
            Launcher.start(Dist.CLIENT);
            started = true;
        }
    }

    /**
     * The number of vertices drawn with each texture.
     */
    static Map<ResourceLocation, Integer> draw(final Consumer<MultiBufferSource> drawing) {
        final Map<ResourceLocation, Integer> vertices = new HashMap<>();
        // Each vertex consumer is a dynamic proxy whose every call returns the proxy itself.
        // Chained vertex calls therefore run through without drawing anything.
        drawing.accept(type -> (VertexConsumer) Proxy.newProxyInstance(VertexConsumer.class.getClassLoader(), new Class<?>[]{VertexConsumer.class},
                (proxy, method, args) -> {
                    // Only calls named m_5752_ are counted, one per vertex of the renderer's
                    // quads, so a two-quad cross counts 8 for its texture.
                    if (method.getName().equals("m_5752_")) vertices.merge(type.texture(), 1, Integer::sum);
                    return proxy;
                }));
        return vertices;
    }

    static JsonObject json(final Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
