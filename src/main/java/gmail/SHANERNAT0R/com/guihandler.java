/*
 * Supplies screens when the mod opens a GUI: on the client, id 0 gives a new testgui and any other
 * id gives null. The server side gives null for every id.
 */
package gmail.SHANERNAT0R.com;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class guihandler implements IGuiHandler
{
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // GUI id 0 is the move screen that key O opens.
        if (ID == 0)
        {
            return new testgui();
        }
        return null;
    }
}
