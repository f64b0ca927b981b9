// Stand-in for Minecraft's ParticleTypes: each particle kind is known by its name alone.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123746_ = "soul";
    public static final String f_123755_ = "large_smoke";
    public static final String f_235902_ = "sonic_boom";
}
