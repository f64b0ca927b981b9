// Stand-in for Minecraft's Item: the hooks the game calls when a player acts, and their defaults.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item {
    /**
     * Ignores the properties; Minecraft's Item reads stack size and rarity from them.
     */
    public Item(Properties properties) { }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
    public boolean m_5812_(ItemStack stack) { return false; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public static class Properties {
        public Properties m_41497_(Rarity rarity) { return this; }
        public Properties m_41486_() { return this; }
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
