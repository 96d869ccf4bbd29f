// Stand-in for Minecraft 1.12.2: the vanilla items named here.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_190931_a = item("air");
    public static final Item field_151044_h = item("coal");
    public static final Item field_151042_j = item("iron_ingot");
    public static final Item field_151043_k = item("gold_ingot");
    public static final Item field_151137_ax = item("redstone");
    public static final Item field_151100_aR = item("dye");
    public static final Item field_151045_i = item("diamond");
    public static final Item field_151062_by = item("experience_bottle");
    public static final Item field_151035_b = item("iron_pickaxe");

    static
    {
        field_151035_b.setHarvestLevel("pickaxe", 2);
    }

    private static Item item(String name)
    {
        // A plain Item each; in the game, the pickaxe, dye and bottle have their own classes.
        return new Item().setRegistryName("minecraft", name);
    }
}
