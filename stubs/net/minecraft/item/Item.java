// Stand-in for Minecraft 1.12.2: an item type.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private final Map<String, Integer> toolLevels = new HashMap<>();

    public static Item func_150898_a(Block block)
    {
        return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
    }

    /**
     * The key is ignored here; the game's Item stores it.
     */
    public Item func_77655_b(String key)
    {
        return this;
    }

    public String func_77653_i(ItemStack stack)
    {
        // No language files here: the registry name stands in for the translated name.
        return String.valueOf(getRegistryName());
    }

    public void setHarvestLevel(String toolClass, int level)
    {
        toolLevels.put(toolClass, level);
    }

    public Set<String> getToolClasses(ItemStack stack)
    {
        return toolLevels.keySet();
    }

    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state)
    {
        return toolLevels.getOrDefault(toolClass, -1);
    }
}
