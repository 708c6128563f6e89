// Stand-in for the game's screen: draws its buttons, and a left click on one calls actionPerformed.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (GuiButton button : field_146292_n)
        {
            // Draws only each button's text, in white, at its corner, unlike the game, which draws
            // the whole button.
            func_73731_b(field_146297_k.field_71466_p, button.text, button.x, button.y, 0xFFFFFF);
        }
    }

    public void func_146276_q_()
    {
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
    }

    protected void func_73864_a(int x, int y, int button) throws IOException
    {
        if (button == 0)
        {
            for (GuiButton b : new ArrayList<GuiButton>(field_146292_n))
            {
                // Any button under the point is pressed, with no enabled or visible check and no
                // sound, unlike the game.
                if (x >= b.x && y >= b.y && x < b.x + b.width && y < b.y + b.height)
                {
                    func_146284_a(b);
                }
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException
    {
    }

    public boolean func_73868_f()
    {
        return true;
    }

    public void func_73866_w_()
    {
    }

    /** The game's mouse click on this screen. */
    public void click(int x, int y, int button) throws IOException
    {
        func_73864_a(x, y, button);
    }
}
