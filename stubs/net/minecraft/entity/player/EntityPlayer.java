// Stand-in for the game's player: its position, and openGui as Forge joins it to a mod's GUI handler.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer
{
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }
}
