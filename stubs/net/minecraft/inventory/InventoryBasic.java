// Stand-in for Minecraft 1.12.2: slots of up to 64 items.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
    private final ItemStack[] slots;

    public InventoryBasic(int size)
    {
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public int func_70302_i_()
    {
        return slots.length;
    }

    public ItemStack func_70301_a(int index)
    {
        return slots[index];
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        // Unlike the game, the count isn't capped at the stack limit and nothing is marked dirty.
        slots[index] = stack;
    }
}
