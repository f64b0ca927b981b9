// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Concrete and built from a name, unlike Minecraft's abstract Player.
 */
public class Player extends LivingEntity {
    public Player(String name, Level level) { super(name, level); }

    @Override public String m_6302_() { return name; }
    public void m_5661_(Component message, boolean actionBar) { m_9236_().show(name + (actionBar ? " action bar: " : " chat: ") + message.getString()); }
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { m_9236_().show(name + " hears " + sound.location()); }
}
