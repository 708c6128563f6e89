// Stand-in for the game's score: a sidebar line's text and its points.
package net.minecraft.scoreboard;

public class Score
{
    private final String playerName;
    public final int points;

    public Score(String playerName, int points)
    {
        this.playerName = playerName;
        this.points = points;
    }

    public String func_96653_e()
    {
        return playerName;
    }
}
