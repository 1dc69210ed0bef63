// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public String m_7705_() {
        // This throws for an unregistered block and keeps any slashes in the path, while the game
        // gives a placeholder id and turns slashes into dots.
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_49954_() {
        return Component.m_237115_(m_7705_());
    }

    public final ResourceLocation m_60589_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    // Null until an item for this block is registered.
    @Override
    public Item m_5456_() {
        // The game gives air here, not null.
        return Item.f_41373_.get(this);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
