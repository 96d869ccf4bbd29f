// Stand-in for Forge for Minecraft 1.12.2: the entries of one type, in the order they were registered.
package net.minecraftforge.registries;

import java.util.ArrayList;

public class ForgeRegistry<V> extends ArrayList<V>
{
    public void register(V value)
    {
        add(value);
    }
}
