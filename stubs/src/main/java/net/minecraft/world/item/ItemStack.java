// Stand-in for Minecraft's ItemStack: an item with an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    private final Item item;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        // No count is kept here, while the game's stack starts at a count of one.
        this.item = item.m_5456_();
    }

    public Item m_41720_() {
        return item;
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(@Nullable CompoundTag tag) {
        this.tag = tag;
        if (tag != null) {
            item.m_142312_(tag);
        }
    }
}
