// Stand-in for Forge's settings category: its entries, by name.
package net.minecraftforge.common.config;

import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory
{
    final String name;
    final Map<String, Property> properties = new TreeMap<String, Property>();

    public ConfigCategory(String name)
    {
        this.name = name;
    }
}
