// Stand-in for Minecraft 1.12.2: what World implements.
package net.minecraft.world;

public interface IBlockAccess
{
}
