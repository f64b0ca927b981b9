// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

/**
 * Concrete here; Minecraft's Mob is abstract.
 */
public class Mob extends LivingEntity {
    public boolean persistenceRequired;
    private LivingEntity target;

    public Mob(String name, Level level) { super(name, level); }

    public void m_21530_() { persistenceRequired = true; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LivingEntity m_5448_() { return target; }
}
