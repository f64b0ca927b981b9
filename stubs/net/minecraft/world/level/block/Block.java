// Stand-in for Minecraft's Block, standing in for its block state too.
package net.minecraft.world.level.block;

public class Block {
    public boolean m_60713_(Block block) { return this == block; }
}
