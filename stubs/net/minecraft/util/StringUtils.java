// Stand-in for the game's StringUtils.
package net.minecraft.util;

public class StringUtils
{
    /** Drops each formatting code: a section sign and the character after it. */
    public static String func_76338_a(String text)
    {
        return text.replaceAll("\u00a7.", "");
    }
}
