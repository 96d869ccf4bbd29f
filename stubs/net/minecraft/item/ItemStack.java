// Stand-in for Minecraft 1.12.2: a count of one item with a damage value.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);

    private final Item item;
    private final int damage;
    private int count;

    public ItemStack(Block block, int count)
    {
        this(Item.func_150898_a(block), count);
    }

    public ItemStack(Item item, int count)
    {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage)
    {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public boolean func_190926_b()
    {
        return item == Items.field_190931_a || count <= 0;
    }

    public ItemStack func_77946_l()
    {
        return new ItemStack(item, count, damage);
    }

    public void func_190920_e(int count)
    {
        this.count = count;
    }

    public int func_190916_E()
    {
        return count;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public int func_77952_i()
    {
        return damage;
    }

    public int func_77976_d()
    {
        // Always 64; the game asks the item.
        return 64;
    }

    @Override
    public String toString()
    {
        // The game prints the translation key and always the damage; here it is the registry name,
        // with the damage only when nonzero.
        return count + "x" + item.getRegistryName() + (damage == 0 ? "" : "@" + damage);
    }
}
