// Stand-in for Forge's network events.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event
{
    /**
     * Holds no connection data, unlike Forge's.
     */
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent
    {
    }
}
