package com.aldavik.effects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful effect shown in indigo. It does nothing but spawn one particle near the entity, and only
 * on the client.
 */
public class SoulCurseEffect extends MobEffect {
    // 0x4B0082 is the hex code for the color Indigo
    public SoulCurseEffect() {
        super(MobEffectCategory.HARMFUL, 0x4B0082);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) {
            // Spawn particles around the cursed entity
            entity.m_9236_().m_7106_(ParticleTypes.f_123746_, entity.m_20208_(0.5), entity.m_20187_(), entity.m_20262_(0.5), 0, 0.1, 0);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // This makes the effect tick every single tick for smooth particles
        return true;
    }
}
