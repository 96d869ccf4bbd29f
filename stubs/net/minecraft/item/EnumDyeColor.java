// Stand-in for Minecraft 1.12.2: a dye colour and its item damage.
package net.minecraft.item;

public enum EnumDyeColor
{
    BLUE(4);

    private final int dyeDamage;

    EnumDyeColor(int dyeDamage)
    {
        this.dyeDamage = dyeDamage;
    }

    public int func_176767_b()
    {
        return dyeDamage;
    }
}
