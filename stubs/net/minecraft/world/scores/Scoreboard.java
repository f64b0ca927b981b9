// Stand-in for Minecraft's Scoreboard.
package net.minecraft.world.scores;

import java.util.*;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>();

    public PlayerTeam m_83489_(String name) { return teams.get(name); }

    /**
     * Minecraft's scoreboard throws when the team name is already taken, but this stub silently
     * replaces the existing team.
     */
    public PlayerTeam m_83492_(String name) {
        PlayerTeam team = new PlayerTeam();
        teams.put(name, team);
        return team;
    }

    public boolean m_6546_(String entry, PlayerTeam team) { return team.entries.add(entry); }
}
