// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    public final Item item;
    private CompoundTag tag;

    /**
     * No count field, unlike Minecraft's ItemStack.
     */
    public ItemStack(Item item) { this.item = item; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41783_() { return tag; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41698_(String key) { return (CompoundTag) m_41784_().values.computeIfAbsent(key, k -> new CompoundTag()); }
}
