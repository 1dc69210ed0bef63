// Stand-in for Minecraft's BlockItem: named after its block.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }

    public void m_6192_(Map<Block, Item> blockToItem, Item item) {
        blockToItem.put(block, item);
    }
}
