// Stand-in for Minecraft 1.12.2: read access to blocks, what World implements.
package net.minecraft.world;

public interface IBlockAccess
{
}
