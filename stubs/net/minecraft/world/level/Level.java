// Stand-in for Minecraft's Level; show() prints and logs what players see and hear.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.scores.*;

/**
 * Concrete and built from a client flag alone, unlike Minecraft's abstract Level.
 */
public class Level {
    public final boolean f_46443_;
    public long gameTime;
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final Map<UUID, Entity> entities = new LinkedHashMap<>();
    public final List<String> log = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public void show(String line) {
        System.out.println(line);
        log.add(line);
    }

    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public Scoreboard m_6188_() { return scoreboard; }
    public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public boolean m_7967_(Entity entity) { return entities.put(entity.m_20148_(), entity) == null; }
    public void m_7106_(String particle, double x, double y, double z, double dx, double dy, double dz) { show("particle " + particle); }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { show("sound " + sound.location()); }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { show("sound " + sound.location()); }
}
