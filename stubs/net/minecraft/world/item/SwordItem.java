// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class SwordItem extends Item {
    /**
     * Ignores tier, damage and speed.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(properties); }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }
}
