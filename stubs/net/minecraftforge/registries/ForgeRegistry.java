// Stand-in for Forge 1.12.2: the entries of one type.
package net.minecraftforge.registries;

import java.util.ArrayList;

public class ForgeRegistry<V> extends ArrayList<V>
{
    public void register(V value)
    {
        add(value);
    }
}
