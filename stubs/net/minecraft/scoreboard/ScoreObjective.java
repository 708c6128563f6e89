// Stand-in for the game's scoreboard objective: the scores the server set on it.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class ScoreObjective
{
    public final List<Score> scores = new ArrayList<Score>();
}
