// Stand-in for the game's scoreboard: objectives in display slots (1 is the sidebar), scores sorted
// ascending by points as the game sorts them.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Scoreboard
{
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];

    public ScoreObjective func_96539_a(int slot)
    {
        return displaySlots[slot];
    }

    public void setObjectiveInDisplaySlot(int slot, ScoreObjective objective)
    {
        displaySlots[slot] = objective;
    }

    public Collection<Score> func_96534_i(ScoreObjective objective)
    {
        List<Score> sorted = new ArrayList<Score>(objective.scores);
        Collections.sort(sorted, new Comparator<Score>()
        {
            public int compare(Score a, Score b)
            {
                return Integer.compare(a.points, b.points);
            }
        });
        return sorted;
    }
}
