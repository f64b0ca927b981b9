// Stand-in for Minecraft's PlayerTeam.
package net.minecraft.world.scores;

import java.util.*;

public class PlayerTeam {
    public final Set<String> entries = new HashSet<>();
}
