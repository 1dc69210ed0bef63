// Stand-in for Forge's ForgeRegistry: keeps registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final ResourceLocation defaultKey;

    // Forge answers an unknown id with the registry's default entry.
    public ForgeRegistry(final ResourceLocation defaultKey) {
        this.defaultKey = defaultKey;
    }

    @Override
    public void register(ResourceLocation key, V value) {
        // A repeated key replaces the old entry without error, while Forge rejects a duplicate
        // registration.
        values.put(key, value);
        keys.put(value, key);
        // Forge's item callbacks tie each block to its item.
        if (value instanceof BlockItem item) {
            item.m_6192_(Item.f_41373_, item);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return values.getOrDefault(key, values.get(defaultKey));
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return values.containsKey(key);
    }

    @Override
    public Collection<V> getValues() {
        return values.values();
    }
}
