// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block f_50493_ = new Block();
    public static final Block f_50440_ = new Block();
}
