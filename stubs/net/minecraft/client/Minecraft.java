// Stand-in for the game (Minecraft 1.8.9), which cannot be had here: the client singleton with the
// parts that the mod touches.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
    private static Minecraft theMinecraft;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    private final TextureManager textureManager = new TextureManager();

    /** As in the game, a new client becomes the singleton. */
    public Minecraft()
    {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x()
    {
        return theMinecraft;
    }

    public TextureManager func_110434_K()
    {
        return textureManager;
    }

    /** Shows a screen, or closes the current one when given null. */
    public void func_147108_a(GuiScreen screen)
    {
        field_71462_r = screen;
        if (screen != null)
        {
            ScaledResolution scaled = new ScaledResolution(this);
            screen.field_146297_k = this;
            screen.field_146294_l = scaled.func_78326_a();
            screen.field_146295_m = scaled.func_78328_b();
            screen.field_146292_n.clear();
            screen.func_73866_w_();
        }
    }
}
