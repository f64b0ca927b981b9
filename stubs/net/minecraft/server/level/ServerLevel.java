// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    /**
     * No arguments, unlike Minecraft's constructor, which needs the server.
     */
    public ServerLevel() { super(false); }

    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities.values()); }
    public Entity m_8791_(UUID id) { return entities.get(id); }

    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        show("particles " + particle + " x" + count);
        return count;
    }
}
