/*
 * Tests the infinity stone in small worlds built here. load runs Example.load once, so all tests
 * share the registered stone and its one state. world places the stone at POS and swaps in Rolls,
 * so each test picks the weighted drop and every later int draw; hopper sets an inventory below,
 * mine returns what getDrops left in the list, and stands and click read and use the block.
 */
package com.fenvorix.getmineralsathome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fenvorix.getmineralsathome.example.Example;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

public class BlockInfinityStoneTest
{
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static List<Object> registered;
    private static Block stone;
    private static IBlockState state;

    @BeforeClass
    public static void load() throws Exception
    {
        registered = Example.load();
        // Taken from the mod's field, while the item test reads registered.get(1), so both are
        // checked.
        stone = RegeneratingResources.INFINITY_STONE;
        state = stone.func_176223_P();
    }

    // Rolls the weighted drop at roll, then draws the ints given, in order.
    private static class Rolls extends Random
    {
        private final double roll;
        private final int[] ints;
        /**
         * Index of the next scripted int; drawing past the end throws
         * ArrayIndexOutOfBoundsException, so world(false, 0.5) with no ints shows that the
         * cobblestone roll draws none.
         */
        private int next;

        Rolls(double roll, int... ints)
        {
            this.roll = roll;
            this.ints = ints;
        }

        @Override
        public double nextDouble()
        {
            return roll;
        }

        @Override
        public int nextInt(int bound)
        {
            // The bound is ignored, so a scripted value comes back even when it is not below it.
            return ints[next++];
        }
    }

    private static World world(boolean remote, double roll, int... ints)
    {
        World world = new World(remote);
        world.field_73012_v = new Rolls(roll, ints);
        world.func_180501_a(POS, state, 3);
        return world;
    }

    private static TileEntityHopper hopper(World world, int depth)
    {
        TileEntityHopper hopper = new TileEntityHopper();
        world.func_175690_a(POS.func_177979_c(depth), hopper);
        return hopper;
    }

    private static String mine(World world, int fortune)
    {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        stone.getDrops(drops, world, POS, state, fortune);
        return drops.toString();
    }

    private static boolean stands(World world)
    {
        return world.func_180495_p(POS).func_177230_c() == stone;
    }

    private static boolean click(World world, EntityPlayer player)
    {
        // No hand, side or hit point is passed; the tests steer the result through the player's
        // inventory.
        return stone.func_180639_a(world, POS, state, player, null, null, 0, 0, 0);
    }

    @Test
    public void registersTheStoneItsItemAndModel()
    {
        Item item = (Item)registered.get(1);
        assertEquals("regeneratingresources:infinitystone", stone.getRegistryName().toString());
        assertEquals(stone.getRegistryName(), item.getRegistryName());
        assertEquals("Infinity Stone", item.func_77653_i(new ItemStack(item, 1)));
        assertEquals("regeneratingresources:infinitystone#inventory", ModelLoader.MODELS.get(item).toString());
    }

    /**
     * The ints are used in order: the count bonus, the experience bonus, then the fortune draw.
     */
    @Test
    public void dropsAWeightedRollThatFortuneMultipliesButForCobblestone()
    {
        // 50 of 100 is cobblestone: fortune draws nothing for it.
        assertEquals("[1xminecraft:cobblestone]", mine(world(false, 0.5), 3));
        // 97 is lapis, 4 + 2 of them with 2 + 1 experience; fortune 3 draws 3 - 1, so times 3.
        assertEquals("[18xminecraft:dye@4]", mine(world(false, 0.97, 2, 1, 3), 3));
        // A fortune draw of 0 gives -1, which counts as no bonus.
        assertEquals("[6xminecraft:dye@4]", mine(world(false, 0.97, 2, 1, 0), 3));
    }

    @Test
    public void storesTheDropAndItsExperienceInTheNearestInventoryBelow()
    {
        // 82 is coal with 2 + 2 experience: two bottles.
        World world = world(false, 0.82, 2);
        // Everything goes to the nearer hopper, two below; coal's 2 + 2 = 4 experience arrives as
        // two bottles.
        TileEntityHopper near = hopper(world, 2);
        TileEntityHopper deeper = hopper(world, 3);
        assertEquals("[]", mine(world, 0));
        assertEquals("[1xminecraft:coal, 2xminecraft:experience_bottle]", Example.contents(near).toString());
        assertTrue(Example.contents(deeper).isEmpty());

        for (int i = 0; i < 5; i++)
            near.func_70299_a(i, new ItemStack(Blocks.field_150347_e, 64));
        // The first mine used up the one scripted int, so a fresh Rolls is needed.
        world.field_73012_v = new Rolls(0.82, 2);
        // With all five slots full of 64, the drop and bottles stay in the list, bottles first,
        // and no orb spawns.
        assertEquals("[2xminecraft:experience_bottle, 1xminecraft:coal]", mine(world, 0));
        assertTrue(world.field_72996_f.isEmpty());
    }

    @Test
    public void spawnsOneOrbWithNoInventoryInReachAndNothingOnTheClient()
    {
        World world = world(false, 0.82, 2);
        // Four blocks down is out of reach: coal stays in the list and one orb of 4 appears at the
        // block's centre.
        hopper(world, 4);
        assertEquals("[1xminecraft:coal]", mine(world, 0));
        EntityXPOrb orb = (EntityXPOrb)world.field_72996_f.get(0);
        assertEquals("1 4 0.5 64.5 0.5", world.field_72996_f.size() + " " + orb.field_70530_e + " " + orb.field_70165_t + " " + orb.field_70163_u + " " + orb.field_70161_v);

        // A client world stores and spawns nothing, even with a hopper right below.
        World client = world(true, 0.82, 2);
        TileEntityHopper below = hopper(client, 1);
        assertEquals("[1xminecraft:coal]", mine(client, 0));
        assertTrue(Example.contents(below).isEmpty());
        assertTrue(client.field_72996_f.isEmpty());
    }

    @Test
    public void standsAgainAfterMiningAnExplosionOrAnUpdate()
    {
        World world = world(false, 0.5);
        // The block stands again straight away, with no world tick between.
        assertTrue(stone.removedByPlayer(state, world, POS, new EntityPlayer(), true));
        assertTrue(stands(world));
        stone.onBlockExploded(world, POS, new Explosion());
        assertTrue(stands(world));
        // Setting air directly bypasses the block; one update tick brings it back.
        world.func_175698_g(POS);
        stone.func_180650_b(world, POS, state, world.field_73012_v);
        assertTrue(stands(world));

        // The client leaves the block's return to the server.
        World client = world(true, 0.5);
        stone.removedByPlayer(state, client, POS, new EntityPlayer(), true);
        assertFalse(stands(client));
    }

    @Test
    public void isMinedOnlyWithAPickaxe()
    {
        World world = world(false, 0.5);
        EntityPlayer player = new EntityPlayer();
        // Empty hand and coal give 0; only the iron pickaxe, given pickaxe level 2 in Items,
        // mines.
        assertEquals(0.0F, stone.func_180647_a(state, player, world, POS), 0.0F);
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151044_h, 1));
        assertEquals(0.0F, stone.func_180647_a(state, player, world, POS), 0.0F);
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151035_b, 1));
        assertTrue(stone.func_180647_a(state, player, world, POS) > 0.0F);
    }

    @Test
    public void isPickedUpOnlyWithBothHandsEmpty()
    {
        World world = world(false, 0.5);
        EntityPlayer player = new EntityPlayer();
        InventoryPlayer inventory = player.field_71071_by;
        Item item = Item.func_150898_a(stone);
        // Slot 36 is the off hand.
        inventory.func_70299_a(36, new ItemStack(Items.field_151044_h, 1));
        assertFalse(click(world, player));
        assertTrue(stands(world));

        inventory.func_70299_a(36, ItemStack.field_190927_a);
        // Slot 2, selected, is empty; slot 5 holds a full stack and slot 7 a partial one.
        inventory.field_70461_c = 2;
        inventory.func_70299_a(5, new ItemStack(item, 64));
        inventory.func_70299_a(7, new ItemStack(item, 3));
        // The pick-up tops slot 7 up from 3 to 4 instead of filling the empty main hand, passing
        // over the full slot 5.
        assertTrue(click(world, player));
        assertEquals("[64xregeneratingresources:infinitystone, 4xregeneratingresources:infinitystone]", Example.contents(inventory).toString());
        assertFalse(stands(world));

        inventory.func_70299_a(7, ItemStack.field_190927_a);
        world.func_180501_a(POS, state, 3);
        // With no partial stack left, the stone goes to the selected slot 2 as 1, though slots 0
        // and 1 are empty too.
        assertTrue(click(world, player));
        assertEquals(1, inventory.func_70301_a(2).func_190916_E());
        assertFalse(stands(world));

        // The stone now fills the main hand.
        world.func_180501_a(POS, state, 3);
        assertFalse(click(world, player));
    }
}
