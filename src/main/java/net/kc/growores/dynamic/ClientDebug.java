/*
 * Triggers OreTextureGenerationManager.generateAll on demand, passing any exception to the caller.
 */
package net.kc.growores.dynamic;

public class ClientDebug {

    public static void testOre() throws Exception {
        OreTextureGenerationManager.generateAll();
    }
}
