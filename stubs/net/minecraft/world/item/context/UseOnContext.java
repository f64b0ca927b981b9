// Stand-in for Minecraft's UseOnContext: a player right-clicking a block with a stack in a level.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record UseOnContext(Player m_43723_, Level m_43725_, ItemStack m_43722_, BlockPos m_8083_) {
}
