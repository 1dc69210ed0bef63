/*
 * Stores a reed's texture data as up to three string entries, Ore, BlockTexture and ItemTexture,
 * and keeps it in step across saving, loading and client sync. setReedData replaces the whole set,
 * marks the entity changed and requests a block update. Loading goes through the same path without
 * the update. m_183515_ writes the entries, and m_5995_ reuses it so the update packet carries the
 * same keys.
 */
package net.kc.growores.block.entity;

import java.util.Set;

import net.kc.growores.dynamic.OreReedData;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Holds per-block dynamic texture data for ore reeds. The data is saved, loaded and sent to
 * clients with the block entity update packet.
 */
public class OreReedBlockEntity extends BlockEntity {
    private final CompoundTag reedData = new CompoundTag();

    public OreReedBlockEntity(final BlockPos pos, final BlockState state) {
        super((BlockEntityType) ModBlockEntities.ORE_REED.get(), pos, state);
    }

    /**
     * Returns the held tag itself, so edits made through it skip the change marking and client
     * update that setReedData performs.
     */
    public CompoundTag getReedData() {
        return reedData;
    }

    public void setReedData(final CompoundTag tag) {
        setReedData(tag, true);
    }

    private void setReedData(final CompoundTag tag, final boolean notifyClients) {
        // The key set is copied first because removing entries while iterating the live key set
        // would throw.
        final Set<String> keys = Set.copyOf(reedData.m_128431_());
        keys.forEach(reedData::m_128473_);
        // A null tag just clears the data, and values of other keys or of non-string type are
        // dropped.
        if (tag != null) {
            copyString(tag, "Ore");
            copyString(tag, "BlockTexture");
            copyString(tag, "ItemTexture");
        }

        m_6596_();
        // Skipped while loading and whenever the entity has no level yet.
        if (notifyClients && f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public ResourceLocation getBlockTexture() {
        return OreReedData.getBlockTexture(reedData);
    }

    @Override
    public void m_142466_(final CompoundTag tag) {
        super.m_142466_(tag);
        // Reads the entries from the top level of the saved tag, where m_183515_ writes them.
        setReedData(tag, false);
    }

    @Override
    protected void m_183515_(final CompoundTag tag) {
        super.m_183515_(tag);
        copyString(reedData, tag, "Ore");
        copyString(reedData, tag, "BlockTexture");
        copyString(reedData, tag, "ItemTexture");
    }

    @Override
    public CompoundTag m_5995_() {
        final CompoundTag tag = super.m_5995_();
        m_183515_(tag);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    private void copyString(final CompoundTag source, final String key) {
        copyString(source, reedData, key);
    }

    // 8 is the NBT string tag type
    private static void copyString(final CompoundTag source, final CompoundTag target, final String key) {
        if (source.m_128425_(key, 8)) {
            target.m_128359_(key, source.m_128461_(key));
        }
    }
}
