package com.fenvorix.getmineralsathome;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.fenvorix.getmineralsathome.example.Example;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

public class RegistrationTest
{
    @Test
    public void registersTheStoneItsItemAndModel() throws Exception
    {
        List<Object> registered = Example.load();
        assertEquals(2, registered.size());
        Block block = (Block)registered.get(0);
        Item item = (Item)registered.get(1);
        assertEquals(RegeneratingResources.INFINITY_STONE, block);
        assertEquals("regeneratingresources:infinitystone", block.getRegistryName().toString());
        assertEquals("regeneratingresources:infinitystone", item.getRegistryName().toString());
        assertEquals(item, Item.func_150898_a(block));
        assertEquals("Infinity Stone", item.func_77653_i(new ItemStack(item, 1)));
        assertEquals("regeneratingresources:infinitystone#inventory", ModelLoader.MODELS.get(item).toString());
    }
}
