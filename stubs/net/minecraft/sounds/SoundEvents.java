// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_11887_ = new SoundEvent(new ResourceLocation("minecraft", "block.enchantment_table.use"));
    public static final SoundEvent f_12563_ = new SoundEvent(new ResourceLocation("minecraft", "entity.wither.spawn"));
}
