// Stand-in for Minecraft's Tag: one NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_STRING = 8;
    byte TAG_COMPOUND = 10;

    byte m_7060_();

    Tag m_6426_();
}
