// Stand-in for Minecraft's CompoundTag: named NBT values with the game's typed
// look-ups and deep copies.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        // Type 99 matches only a tag whose own id is 99 here, while the game's check treats 99 as
        // any numeric tag.
        return tag != null && tag.m_7060_() == type;
    }

    // "" when the key is absent or holds no string.
    public String m_128461_(String key) {
        return m_128425_(key, TAG_STRING) ? ((StringTag) tags.get(key)).m_7916_() : "";
    }

    // A new compound, not attached to this one, when the key is absent or holds no compound.
    public CompoundTag m_128469_(String key) {
        return m_128425_(key, TAG_COMPOUND) ? (CompoundTag) tags.get(key) : new CompoundTag();
    }

    public void m_128359_(String key, String value) {
        tags.put(key, new StringTag(value));
    }

    public Tag m_128365_(String key, Tag value) {
        return tags.put(key, value);
    }

    public void m_128473_(String key) {
        tags.remove(key);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value.m_6426_()));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag compound && tags.equals(compound.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    // SNBT with sorted keys, quoting keys that are not plain, as the game writes it.
    @Override
    public String toString() {
        return tags.keySet().stream().sorted()
                .map(key -> (key.matches("[A-Za-z0-9._+-]+") ? key : new StringTag(key).toString()) + ":" + tags.get(key))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
