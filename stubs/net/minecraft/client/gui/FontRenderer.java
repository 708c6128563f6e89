// Stand-in for the game's font renderer: keeps each string drawn, with its position and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    public final List<String> drawn = new ArrayList<String>();

    public void drawStringWithShadow(String text, float x, float y, int color)
    {
        drawn.add(String.format("\"%s\" at %d,%d colour %06X", text, (int) x, (int) y, color));
    }
}
