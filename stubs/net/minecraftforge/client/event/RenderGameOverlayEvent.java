// Stand-in for Forge's overlay events: Text is posted when the in-game overlay draws its text.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    public static class Text extends RenderGameOverlayEvent
    {
    }
}
