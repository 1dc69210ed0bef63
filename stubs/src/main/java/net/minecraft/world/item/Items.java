// Stand-in for Minecraft's Items: the vanilla items the mod names,
// registered under their minecraft: ids when the game boots.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each item is a plain Item with default properties, so vanilla settings such as netherite scrap's
 * fire resistance are absent.
 */
public class Items {
    public static final Item f_42413_ = register("coal");
    public static final Item f_151050_ = register("raw_iron");
    public static final Item f_151051_ = register("raw_copper");
    public static final Item f_151053_ = register("raw_gold");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42692_ = register("quartz");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42419_ = register("netherite_scrap");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
