// Stand-in for Forge's chat event: a chat line arrived.
package net.minecraftforge.client.event;

import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ClientChatReceivedEvent extends Event
{
    public IChatComponent message;

    public ClientChatReceivedEvent(IChatComponent message)
    {
        this.message = message;
    }
}
