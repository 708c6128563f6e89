// Stand-in for the game's key binding: each press of its key is counted until isPressed takes it.
package net.minecraft.client.settings;

import net.minecraft.client.Minecraft;

public class KeyBinding
{
    public final int keyCode;
    private int presses;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f()
    {
        if (presses == 0)
        {
            return false;
        }
        presses--;
        return true;
    }

    /** The game's key press: counts it on each registered binding of that key. */
    public static void press(int keyCode)
    {
        for (KeyBinding binding : Minecraft.func_71410_x().keyBindings)
        {
            if (binding.keyCode == keyCode)
            {
                binding.presses++;
            }
        }
    }
}
