// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    /**
     * Plain fields here; Minecraft keeps health in synced entity data.
     */
    public float health = 20, maxHealth = 20;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(String name, Level level) { super(name, level); }

    public boolean m_21224_() { return health <= 0; }
    public void m_21153_(float health) { this.health = Math.min(health, maxHealth); }
    public float m_21233_() { return maxHealth; }
    public void m_5634_(float amount) { m_21153_(health + amount); }
    public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return equipment.getOrDefault(EquipmentSlot.MAINHAND, ItemStack.f_41583_); }
}
