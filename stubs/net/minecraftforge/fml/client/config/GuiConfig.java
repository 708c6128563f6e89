// Stand-in for Forge's settings screen: an entry for each element, holding the text typed into it;
// Done writes the edited values, posts OnConfigChangedEvent on the FML bus and shows the parent.
package net.minecraftforge.fml.client.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiConfig extends GuiScreen
{
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;
    public final Map<String, String> entries = new LinkedHashMap<String, String>();

    /**
     * Both restart flags are ignored here, while Forge's screen uses them to warn that a restart
     * is needed after changes.
     */
    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
    {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
        for (IConfigElement element : configElements)
        {
            entries.put(element.getName(), element.get().toString());
        }
    }

    @Override
    public void func_73866_w_()
    {
        // This stub adds only a Done button and no edit fields, unlike Forge's screen, which lists
        // a control for each element along with Defaults and Undo buttons.
        field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, "Done"));
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button.id == 2000)
        {
            for (IConfigElement element : configElements)
            {
                if (!entries.get(element.getName()).equals(element.get()))
                {
                    element.set(entries.get(element.getName()));
                }
            }
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
            field_146297_k.func_147108_a(parentScreen);
        }
    }
}
