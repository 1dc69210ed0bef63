// Stand-in for Minecraft's SugarCaneBlock: its age property.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SugarCaneBlock extends Block {
    public static final IntegerProperty f_57164_ = IntegerProperty.m_61631_("age", 0, 15);

    /**
     * There are no growth or survival rules here, unlike the game's sugar cane.
     */
    public SugarCaneBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(new BlockState(this, Map.of(f_57164_, 0)));
    }
}
