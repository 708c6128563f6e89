// Stand-in for Forge's settings file, kept as plain "category.name=value" lines: it reads the file,
// gives stored values, adds missing entries with their defaults and writes the file on save.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    /**
     * configVersion and the case flag are ignored here, unlike Forge, which uses the flag for
     * category-name case.
     */
    public Configuration(File file, String configVersion, boolean caseSensitiveCustomCategories)
    {
        this.file = file;
        try
        {
            if (file.exists())
            {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
                {
                    int dot = line.indexOf('.');
                    int equals = line.indexOf('=');
                    if (dot > 0 && equals > dot)
                    {
                        String name = line.substring(dot + 1, equals);
                        getCategory(line.substring(0, dot)).properties.put(name, new Property(name, line.substring(equals + 1)));
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public ConfigCategory getCategory(String category)
    {
        if (!categories.containsKey(category))
        {
            categories.put(category, new ConfigCategory(category));
        }
        return categories.get(category);
    }

    /** The existing entry, or a new one holding the default. */
    private Property get(String category, String key, String defaultValue)
    {
        Property property = getCategory(category).properties.get(key);
        if (property == null)
        {
            property = new Property(key, defaultValue);
            property.changed = true;
            getCategory(category).properties.put(key, property);
        }
        return property;
    }

    public Property get(String category, String key, boolean defaultValue)
    {
        return get(category, key, String.valueOf(defaultValue));
    }

    public String getString(String name, String category, String defaultValue, String comment)
    {
        return get(category, name, defaultValue).getString();
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        Property property = get(category, name, defaultValue);
        if (!property.getString().equalsIgnoreCase("true") && !property.getString().equalsIgnoreCase("false"))
        {
            property.set(String.valueOf(defaultValue));
        }
        return Boolean.parseBoolean(property.getString());
    }

    /**
     * The comment and range are not kept, unlike Forge, which writes them into the file; only the
     * returned value is clamped.
     */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        Property property = get(category, name, String.valueOf(defaultValue));
        int value = defaultValue;
        try
        {
            value = Integer.parseInt(property.getString());
        }
        catch (NumberFormatException e)
        {
            property.set(defaultValue);
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public boolean hasChanged()
    {
        for (ConfigCategory category : categories.values())
        {
            for (Property property : category.properties.values())
            {
                if (property.changed)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void save()
    {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8"))
        {
            for (ConfigCategory category : categories.values())
            {
                for (Property property : category.properties.values())
                {
                    out.println(category.name + "." + property.getName() + "=" + property.getString());
                    property.changed = false;
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** The path of the settings file. */
    @Override
    public String toString()
    {
        return file.getAbsolutePath();
    }
}
