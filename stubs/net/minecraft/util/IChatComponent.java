// Stand-in for the game's chat component.
package net.minecraft.util;

public interface IChatComponent
{
    String func_150254_d();
}
