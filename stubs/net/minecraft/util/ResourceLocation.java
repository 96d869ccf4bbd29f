// Stand-in for Minecraft 1.12.2: a name "domain:path".
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;

    /**
     * Kept as given; the game lowercases it and defaults the domain to minecraft.
     */
    public ResourceLocation(String name)
    {
        this.name = name;
    }

    public ResourceLocation(String domain, String path)
    {
        this(domain + ":" + path);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
