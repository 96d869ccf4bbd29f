// Stand-in for Minecraft 1.12.2: something that holds stacks in slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory
{
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    int func_70297_j_();

    void func_70299_a(int index, ItemStack stack);

    // Whether the slot takes the stack; most do.
    default boolean func_94041_b(int index, ItemStack stack)
    {
        return true;
    }
}
