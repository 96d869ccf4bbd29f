// Stand-in for Minecraft 1.12.2: a block entity.
package net.minecraft.tileentity;

public abstract class TileEntity
{
}
