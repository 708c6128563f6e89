// Stand-in for LWJGL's keyboard: the key codes the mod binds.
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_O = 24;
    public static final int KEY_P = 25;
}
