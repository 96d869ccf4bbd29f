// Stand-in for Minecraft 1.12.2: a hopper's 5 slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

/**
 * Never moves items here; the game's hopper pulls and pushes them as it ticks.
 */
public class TileEntityHopper extends TileEntity implements IInventory
{
    private final IInventory slots = new InventoryBasic(5);

    public int func_70302_i_()
    {
        return slots.func_70302_i_();
    }

    public ItemStack func_70301_a(int index)
    {
        return slots.func_70301_a(index);
    }

    public int func_70297_j_()
    {
        return slots.func_70297_j_();
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        slots.func_70299_a(index, stack);
    }
}
