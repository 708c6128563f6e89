// Stand-in for Forge's config element: a category, whose children are its entries, or one entry.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category)
    {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property)
    {
        this.category = null;
        this.property = property;
    }

    /**
     * Lists only the category's entries, unlike Forge, which also lists child categories.
     */
    public List<IConfigElement> getChildElements()
    {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        for (Property child : category.properties.values())
        {
            children.add(new ConfigElement(child));
        }
        return children;
    }

    public String getName()
    {
        return category != null ? category.name : property.getName();
    }

    public Object get()
    {
        return property.getString();
    }

    public void set(Object value)
    {
        property.set(value.toString());
    }
}
