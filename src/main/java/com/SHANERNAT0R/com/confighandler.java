/*
 * Forge's GUI factory for the mod: asked for the settings screen class, it returns configedit,
 * which Game's config line builds with the Mods list as parent. It offers no runtime option
 * categories, so both runtime methods return null.
 */
package com.SHANERNAT0R.com;

import gmail.SHANERNAT0R.com.configedit;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

public class confighandler implements IModGuiFactory
{
    @Override
    public void initialize(Minecraft minecraftInstance)
    {
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass()
    {
        return configedit.class;
    }

    // The mod has no runtime options.
    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
    {
        return null;
    }
}
