// Stand-in for Minecraft's StringTag: an immutable NBT string.
package net.minecraft.nbt;

public record StringTag(String m_7916_) implements Tag {
    @Override
    public byte m_7060_() {
        return TAG_STRING;
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    // SNBT, quoted and escaped as the game writes it.
    @Override
    public String toString() {
        // This always uses double quotes, unlike the game, which uses single quotes when the first
        // quote mark in the text is a double quote.
        return "\"" + m_7916_.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
