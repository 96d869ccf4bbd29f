/*
 * Runs the mod's infinity stone from the command line. load registers the mod by reflection,
 * passing each event to post, and returns blocks followed by items. main casts the first two
 * entries to the block and the item, then takes one World, position and player through mining, an
 * explosion and two right clicks, ticking the world after each break and after the blast so
 * scheduled updates run. harvest pools every drop list into one list, and contents reads any
 * inventory for the closing report.
 */
package com.fenvorix.getmineralsathome.example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.fenvorix.getmineralsathome.RegeneratingResources;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the game's part: loads the mod as Forge does on a client, then has a player mine the
 * infinity stone in a world, blow it up and pick it up, and prints what the block's code did.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Fewer than three arguments end the run with status 2; the seed is optional.
        if (args.length < 3)
        {
            System.err.println("usage: <breaks> <fortune> <depth> [seed]");
            System.exit(2);
        }
        // Integer.parseInt throws NumberFormatException on anything but a whole number.
        int breaks = Integer.parseInt(args[0]);
        int fortune = Integer.parseInt(args[1]);
        int depth = Integer.parseInt(args[2]);
        List<Object> registered = load();
        // Index 1 is the first item only when exactly one block was registered; a second block
        // would make the Item cast fail.
        Block stone = (Block)registered.get(0);
        Item item = (Item)registered.get(1);
        System.out.println("block: " + stone.getRegistryName() + ", key " + stone.func_149739_a());
        System.out.println("item: " + item.getRegistryName() + ", \"" + item.func_77653_i(new ItemStack(item, 1)) + "\"");
        System.out.println("model: " + ModelLoader.MODELS.get(item));

        // A server world: the stone, a hopper depth blocks below it, and a player with an iron
        // pickaxe in the first hotbar slot.
        World world = new World(false);
        // A fixed seed makes the world's random draws, and so the drops, repeat between runs.
        if (args.length > 3)
            world.field_73012_v = new Random(Long.parseLong(args[3]));
        BlockPos pos = new BlockPos(0, 64, 0);
        IBlockState state = stone.func_176223_P();
        world.func_180501_a(pos, state, 3);
        TileEntityHopper hopper = new TileEntityHopper();
        // A depth of zero or less places no hopper, which then reports empty; depth 2 puts it at
        // (0, 62, 0).
        if (depth > 0)
            world.func_175690_a(pos.func_177979_c(depth), hopper);
        EntityPlayer player = new EntityPlayer();
        InventoryPlayer inventory = player.field_71071_by;
        inventory.func_70299_a(0, new ItemStack(Items.field_151035_b, 1));
        float withPickaxe = stone.func_180647_a(state, player, world, pos);
        // Slot 1 is empty, so selecting it measures the bare hand; slot 0 is selected again so
        // that the breaks use the pickaxe.
        inventory.field_70461_c = 1;
        System.out.println("mining speed: pickaxe " + withPickaxe + ", empty hand " + stone.func_180647_a(state, player, world, pos));
        inventory.field_70461_c = 0;

        // What the game does when a player mines the block, then when it is blown up.
        List<ItemStack> dropped = new ArrayList<>();
        for (int i = 1; i <= breaks; i++)
        {
            // Removal comes before the drops, as when a player mines; the tick then lets updates
            // the block scheduled run before the next break.
            stone.removedByPlayer(state, world, pos, player, true);
            System.out.println("break " + i + ": " + harvest(stone, world, pos, fortune, dropped));
            world.func_72835_b();
        }
        System.out.println("stands after the breaks: " + stands(world, pos, stone));
        System.out.println("explosion: " + harvest(stone, world, pos, 0, dropped));
        stone.onBlockExploded(world, pos, new Explosion());
        world.func_72835_b();
        System.out.println("stands after the explosion: " + stands(world, pos, stone));

        boolean clickWithPickaxe = stone.func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        inventory.field_70461_c = 1;
        // Made with the empty slot 1 selected; if this picks the block up, the last stands check
        // reads false.
        boolean clickEmptyHanded = stone.func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        int experience = 0;
        // Every spawned entity is cast to an orb, so any other kind would throw
        // ClassCastException.
        for (Entity orb : world.field_72996_f)
            experience += ((EntityXPOrb)orb).field_70530_e;
        System.out.println("hopper: " + contents(hopper));
        System.out.println("experience orbs: " + world.field_72996_f.size() + ", " + experience + " in all");
        System.out.println("dropped beside the hopper: " + dropped);
        System.out.println("right click with the pickaxe: " + clickWithPickaxe + ", with empty hands: " + clickEmptyHanded);
        System.out.println("stands after the pick-up: " + stands(world, pos, stone));
        System.out.println("player's inventory: " + contents(inventory));
    }

    // The block's drops, as the game gathers them when the block goes; they are added to dropped.
    private static List<ItemStack> harvest(Block block, World world, BlockPos pos, int fortune, List<ItemStack> dropped)
    {
        // When a drop goes into an inventory below, getDrops leaves it out of this list, so
        // dropped holds only what stayed by the block.
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        block.getDrops(drops, world, pos, block.func_176223_P(), fortune);
        dropped.addAll(drops);
        return drops;
    }

    private static boolean stands(World world, BlockPos pos, Block block)
    {
        return world.func_180495_p(pos).func_177230_c() == block;
    }

    /**
     * The stacks an inventory holds, in slot order.
     */
    public static List<ItemStack> contents(IInventory inventory)
    {
        // Empty slots are skipped, so list positions need not match slot numbers.
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < inventory.func_70302_i_(); i++)
        {
            if (!inventory.func_70301_a(i).func_190926_b())
                stacks.add(inventory.func_70301_a(i));
        }
        return stacks;
    }

    /**
     * Sets the @Mod.Instance field, then fires the block, item and model registry events at the
     * mod's subscribers, as Forge does. Returns what was registered, blocks first.
     */
    public static List<Object> load() throws ReflectiveOperationException
    {
        // Only public fields are searched; set(null, ...) needs the field to be static, and
        // newInstance needs a public no-argument constructor.
        Class<?> modClass = RegeneratingResources.class;
        for (Field field : modClass.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, modClass.newInstance());
        }
        RegistryEvent.Register<Block> blocks = new RegistryEvent.Register<>();
        RegistryEvent.Register<Item> items = new RegistryEvent.Register<>();
        // Blocks, then items, then models, the order Forge uses, so later subscribers can use what
        // earlier ones registered.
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
        // getClasses yields public member classes; only those whose EventBusSubscriber sides
        // include CLIENT are used.
        for (Class<?> subscriber : modClass.getClasses())
        {
            Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (bus == null || !Arrays.asList(bus.value()).contains(Side.CLIENT))
                continue;
            for (Method method : subscriber.getMethods())
            {
                // The event object carries no entry type, so the handler's declared
                // Register<Block> or Register<Item> decides which registry event it gets;
                // invoke(null, ...) needs a static method, and a handler with no parameter or a
                // raw Register would throw here.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
                        && (entryType == null || ((ParameterizedType)method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == entryType))
                    method.invoke(null, event);
            }
        }
    }
}
