// Replacement for another mod's ScoreboardReader, which is not served: written from its callers.
// It gives the text of each sidebar line, read once and kept until resetCache().
package com.palechip.hudpixelmod.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class ScoreboardReader
{
    private static List<String> names;

    /** The sidebar's lines, bottom first; empty when there is no world or no sidebar. */
    public static List<String> getScoreboardNames()
    {
        if (names == null)
        {
            names = new ArrayList<String>();
            if (Minecraft.func_71410_x().field_71441_e != null)
            {
                Scoreboard scoreboard = Minecraft.func_71410_x().field_71441_e.func_96441_U();
                ScoreObjective sidebar = scoreboard.func_96539_a(1);
                if (sidebar != null)
                {
                    for (Score score : scoreboard.func_96534_i(sidebar))
                    {
                        names.add(score.func_96653_e());
                    }
                }
            }
        }
        return names;
    }

    public static void resetCache()
    {
        names = null;
    }
}
