// Stand-in for Forge's mod GUI factory, which the Mods list asks for a mod's settings screen.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
    void initialize(Minecraft minecraftInstance);

    Class<? extends GuiScreen> mainConfigGuiClass();

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    public static class RuntimeOptionCategoryElement
    {
    }

    public interface RuntimeOptionGuiHandler
    {
    }
}
