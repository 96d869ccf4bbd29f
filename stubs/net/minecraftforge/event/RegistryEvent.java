// Stand-in for Forge 1.12.2: asks mods to register their entries.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent
{
    public static class Register<T> extends RegistryEvent
    {
        private final ForgeRegistry<T> registry = new ForgeRegistry<>();

        public ForgeRegistry<T> getRegistry()
        {
            return registry;
        }
    }
}
