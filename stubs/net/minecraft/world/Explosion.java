// Stand-in for Minecraft 1.12.2: an explosion.
package net.minecraft.world;

public class Explosion
{
}
