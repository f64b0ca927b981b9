// Stand-in for Minecraft's AbstractSkeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractSkeleton extends Mob {
    protected AbstractSkeleton(String name, Level level) { super(name, level); }
}
