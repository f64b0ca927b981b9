// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

/**
 * Only a factory, unlike Minecraft's EntityType class.
 */
public record EntityType<T extends Entity>(Function<Level, T> factory) {
    public static final EntityType<Skeleton> f_20524_ = new EntityType<>(Skeleton::new);
    public static final EntityType<WitherBoss> f_20496_ = new EntityType<>(WitherBoss::new);

    public T m_20615_(Level level) { return factory.apply(level); }
}
