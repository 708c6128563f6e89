// Stand-in for the game's Gui: draws rectangles (kept with their colour) and strings.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Gui
{
    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
    public static final List<String> rects = new ArrayList<String>();

    public static void func_73734_a(int left, int top, int right, int bottom, int color)
    {
        // Records the rectangle as text instead of drawing it, unlike the game's Gui.
        rects.add(String.format("rect %d,%d to %d,%d colour %08X", left, top, right, bottom, color));
    }

    public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        fontRenderer.drawStringWithShadow(text, x, y, color);
    }
}
