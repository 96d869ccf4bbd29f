// Stand-in for Minecraft 1.12.2: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks
{
    public static final Block field_150350_a = new Block(null).setRegistryName("minecraft", "air");
    public static final Block field_150347_e = new Block(Material.field_151576_e).setRegistryName("minecraft", "cobblestone");

    static
    {
        // Air has no item; cobblestone has one, so that it can be dropped.
        new ItemBlock(field_150347_e).setRegistryName(field_150347_e.getRegistryName());
    }
}
