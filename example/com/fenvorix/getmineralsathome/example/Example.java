package com.fenvorix.getmineralsathome.example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fenvorix.getmineralsathome.RegeneratingResources;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the game's part: loads the mod as Forge does on a client.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        List<Object> registered = load();
        Block block = (Block)registered.get(0);
        Item item = (Item)registered.get(1);
        System.out.println("block: " + block.getRegistryName() + ", key " + block.func_149739_a());
        System.out.println("item: " + item.getRegistryName() + ", \"" + item.func_77653_i(new ItemStack(item, 1)) + "\"");
        System.out.println("model: " + ModelLoader.MODELS.get(item));
    }

    /**
     * Sets the @Mod.Instance field, then fires the block, item and model registry events at the
     * mod's subscribers, as Forge does. Returns what was registered, blocks first.
     */
    public static List<Object> load() throws ReflectiveOperationException
    {
        Class<?> modClass = RegeneratingResources.class;
        Mod mod = modClass.getAnnotation(Mod.class);
        if (!mod.acceptedMinecraftVersions().contains("1.12.2"))
            throw new IllegalStateException(mod.modid() + " does not accept Minecraft 1.12.2");
        for (Field field : modClass.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, modClass.newInstance());
        }
        RegistryEvent.Register<Block> blocks = new RegistryEvent.Register<>();
        RegistryEvent.Register<Item> items = new RegistryEvent.Register<>();
        post(modClass, blocks, Block.class);
        post(modClass, items, Item.class);
        post(modClass, new ModelRegistryEvent(), null);
        List<Object> registered = new ArrayList<Object>(blocks.getRegistry());
        registered.addAll(items.getRegistry());
        return registered;
    }

    // Calls each @SubscribeEvent method that takes this event, for entryType, in the mod's
    // client-side subscribers.
    private static void post(Class<?> modClass, Object event, Class<?> entryType) throws ReflectiveOperationException
    {
        for (Class<?> subscriber : modClass.getClasses())
        {
            Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (bus == null || !Arrays.asList(bus.value()).contains(Side.CLIENT))
                continue;
            for (Method method : subscriber.getMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
                        && (entryType == null || ((ParameterizedType)method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == entryType))
                    method.invoke(null, event);
            }
        }
    }
}
