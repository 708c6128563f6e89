// Stand-in for LWJGL's OpenGL: keeps the current scale.
package org.lwjgl.opengl;

public class GL11
{
    public static float scaleX = 1;
    public static float scaleY = 1;
    public static float scaleZ = 1;

    public static void glScalef(float x, float y, float z)
    {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    public static void glLoadIdentity()
    {
        scaleX = scaleY = scaleZ = 1;
    }
}
