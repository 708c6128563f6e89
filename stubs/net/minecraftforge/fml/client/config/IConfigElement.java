// Stand-in for Forge's config element interface: a name and a value that can be set.
package net.minecraftforge.fml.client.config;

public interface IConfigElement
{
    String getName();

    Object get();

    void set(Object value);
}
