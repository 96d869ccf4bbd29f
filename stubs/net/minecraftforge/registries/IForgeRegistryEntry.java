// Stand-in for Forge 1.12.2: an entry and its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
    class Impl<T> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation registryName;

        public final T setRegistryName(String modid, String path)
        {
            return setRegistryName(new ResourceLocation(modid, path));
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name)
        {
            // Renaming overwrites here; Forge throws IllegalStateException if a name is set.
            registryName = name;
            return (T)this;
        }

        public final ResourceLocation getRegistryName()
        {
            return registryName;
        }
    }
}
