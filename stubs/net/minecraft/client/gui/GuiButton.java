// Stand-in for the game's button: 200 wide and 20 high.
package net.minecraft.client.gui;

public class GuiButton extends Gui
{
    public int id;
    public int x;
    public int y;
    public int width = 200;
    public int height = 20;
    public String text;

    public GuiButton(int id, int x, int y, String text)
    {
        this.id = id;
        this.x = x;
        this.y = y;
        this.text = text;
    }
}
