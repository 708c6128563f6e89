// Stand-in for Forge's network registry: the GUI handler of each mod.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class NetworkRegistry
{
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    /**
     * Handlers are keyed by the object passed in, while Forge keys them by the mod's container.
     */
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int ID, World world, int x, int y, int z)
    {
        return guiHandlers.get(mod).getClientGuiElement(ID, player, world, x, y, z);
    }
}
