// Stand-in for Minecraft's BlockBehaviour: the block
// behaviour that the mod overrides, with the game's defaults.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    // The settings are kept by the game's physics, which nothing here runs.
    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            // Nothing is copied here, while the game's copy takes over the given block's settings.
            return new Properties();
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_60977_() {
            return this;
        }

        public Properties m_278166_(PushReaction reaction) {
            return this;
        }
    }
}
