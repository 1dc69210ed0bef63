// Stand-in for Forge's ForgeHooks: Forge posts crop growth events here;
// with no other mod listening, the default answer stands.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {
    public static boolean onCropsGrowPre(Level level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    /**
     * Posts nothing, unlike Forge, which fires CropGrowEvent.Post.
     */
    public static void onCropsGrowPost(Level level, BlockPos pos, BlockState state) {
    }
}
