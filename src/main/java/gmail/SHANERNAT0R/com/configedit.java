/*
 * The settings screen: it lists each entry of the general category in Main.configFile, with the
 * mod id as both screen id and title.
 */
package gmail.SHANERNAT0R.com;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;

public class configedit extends GuiConfig
{
    public configedit(GuiScreen parent)
    {
        super(parent, new ConfigElement(Main.configFile.getCategory("general")).getChildElements(), Main.MODID, false, false, Main.MODID);
    }
}
