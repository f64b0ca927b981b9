// Stand-in for Minecraft's WitherBoss.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class WitherBoss extends Mob {
    public int invulnerableTicks;

    /**
     * Takes only a level, unlike Minecraft's.
     */
    public WitherBoss(Level level) { super("Wither", level); }

    public void m_31510_(int ticks) { invulnerableTicks = ticks; }
}
