// Stand-in for Minecraft 1.12.2: a player and the stacks in their hands.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends Entity
{
    public final InventoryPlayer field_71071_by = new InventoryPlayer();

    public ItemStack func_184614_ca()
    {
        return field_71071_by.func_70301_a(field_71071_by.field_70461_c);
    }

    public ItemStack func_184592_cb()
    {
        return field_71071_by.func_70301_a(InventoryPlayer.OFF_HAND);
    }
}
