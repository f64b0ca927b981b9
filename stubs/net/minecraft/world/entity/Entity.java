// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Entity {
    protected final String name;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();

    /**
     * Takes a name and level; Minecraft's Entity constructor takes an EntityType and level.
     */
    public Entity(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20208_(double scale) { return x + (Math.random() * 2 - 1) * scale; }
    public double m_20187_() { return y + Math.random(); }
    public double m_20262_(double scale) { return z + (Math.random() * 2 - 1) * scale; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146870_() { level.entities.remove(uuid); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public String m_6302_() { return uuid.toString(); }
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public Set<String> m_19880_() { return tags; }
    public CompoundTag getPersistentData() { return persistentData; }
}
