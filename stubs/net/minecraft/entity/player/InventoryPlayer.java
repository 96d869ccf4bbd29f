// Stand-in for Minecraft 1.12.2: 36 main slots, the first 9 the hotbar, and the off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic
{
    static final int OFF_HAND = 36;

    public int field_70461_c;

    public InventoryPlayer()
    {
        super(OFF_HAND + 1);
    }
}
