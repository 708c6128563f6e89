// Stand-in for Forge's settings entry: a name and its value, marked when changed.
package net.minecraftforge.common.config;

public class Property
{
    private final String name;
    private String value;
    boolean changed;

    public Property(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getString()
    {
        return value;
    }

    public void set(String value)
    {
        this.value = value;
        changed = true;
    }

    public void set(int value)
    {
        set(Integer.toString(value));
    }
}
