// Stand-in for the game's scaled resolution, at a gui scale of 2.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc)
    {
        width = mc.displayWidth / 2;
        height = mc.displayHeight / 2;
    }

    public int func_78326_a()
    {
        return width;
    }

    public int func_78328_b()
    {
        return height;
    }
}
