/*
 * Defines a block that, when broken, rolls one weighted result from seven outcomes and scales it
 * for fortune. It then tries to put that result, and any experience as bottles, into the first
 * inventory found one to three blocks beneath, falling back to the normal drop list or an
 * experience orb. After a player mines it or an explosion hits it, it sets itself back at the same
 * position and queues work through func_175684_a, and func_180650_b writes the default state
 * again. An empty-handed right click removes it and adds one of its item to the player's
 * inventory. Digging speed is zero unless the held item reports the pickaxe tool class.
 */
package com.fenvorix.getmineralsathome;

import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockInfinityStone extends Block
{
    public static final String NAME = "infinitystone";
    
    /**
     * Fallback source of randomness for getDrops when the world argument is only an IBlockAccess
     * and not a World.
     */
    private static final Random GLOBAL_RAND = new Random();
    
    /**
     * Relative chances for the roll in getDrops; each weight takes a band of the range from 0 to
     * TOTAL_WEIGHT, in the order the branches test them.
     */
    private static final double WEIGHT_COBBLE = 80.0;
    private static final double WEIGHT_COAL = 5.0;
    private static final double WEIGHT_IRON = 4.0;
    private static final double WEIGHT_GOLD = 3.0;
    private static final double WEIGHT_REDSTONE = 3.0;
    private static final double WEIGHT_LAPIS = 3.0;
    private static final double WEIGHT_DIAMOND = 2.0;
    
    /**
     * Must equal the sum of the weights (80+5+4+3+3+3+2 = 100). The final branch in getDrops takes
     * everything from the top of the lapis band up to this value, so raising it would enlarge only
     * that branch, and lowering it would cut the later bands short.
     */
    private static final double TOTAL_WEIGHT = 100.0;

    public BlockInfinityStone()
    {
        super(Material.field_151576_e);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(1.5F);
        this.func_149752_b(0.5F);
        // Level 0 pickaxe harvesting goes with func_180647_a, which returns 0 for any held item
        // that does not report the pickaxe tool class.
        this.setHarvestLevel("pickaxe", 0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }
    
    @Override
    public boolean func_149700_E()
    {
        return false;
    }

    @Nullable
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(Blocks.field_150350_a);
    }
    
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        // A World passed in supplies its own generator in field_73012_v, so rolls share its
        // sequence; otherwise GLOBAL_RAND is used.
        Random rand = (world instanceof World) ? ((World)world).field_73012_v : GLOBAL_RAND;
        
        // Weighted roll over the possible drops
        double r = rand.nextDouble() * TOTAL_WEIGHT;
        // Running upper edge of the band being tested: with r = 86.3 the checks compare against
        // 80, 85, then 89, so the WEIGHT_IRON branch is taken.
        double cumulative = 0.0;
        ItemStack baseStack = ItemStack.field_190927_a;
        int baseCount = 1;
        boolean spawnXp = false;
        boolean isCobble = false;
        // Stays 0 for the cobble, iron and gold bands; the other bands set 2 to 4 (2 +
        // nextInt(3)), which later becomes bottles or an orb.
        int xpValue = 0;
        
        cumulative += WEIGHT_COBBLE;
        if (r < cumulative)
        {
            baseStack = new ItemStack(Blocks.field_150347_e, 1);
            baseCount = 1;
            isCobble = true;
        }
        else
        {
            cumulative += WEIGHT_COAL;
            if (r < cumulative)
            {
                baseStack = new ItemStack(Items.field_151044_h, 1);
                baseCount = 1;
                xpValue = 2 + rand.nextInt(3);
            }
            else
            {
                cumulative += WEIGHT_IRON;
                if (r < cumulative)
                {
                    baseStack = new ItemStack(Items.field_151042_j, 1);
                    baseCount = 1;
                    xpValue = 0;
                }
                else
                {
                    cumulative += WEIGHT_GOLD;
                    if (r < cumulative)
                    {
                        baseStack = new ItemStack(Items.field_151043_k, 1);
                        baseCount = 1;
                        xpValue = 0;
                    }
                    else
                    {
                        cumulative += WEIGHT_REDSTONE;
                        if (r < cumulative)
                        {
                            baseStack = new ItemStack(Items.field_151137_ax, 1);
                            // nextInt(2) gives a count of 4 or 5 here, before any fortune
                            // multiplier.
                            baseCount = 4 + rand.nextInt(2);
                            xpValue = 2 + rand.nextInt(3);
                        }
                        else
                        {
                            cumulative += WEIGHT_LAPIS;
                            if (r < cumulative)
                            {
                                baseStack = new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BLUE.func_176767_b());
                                // nextInt(5) gives a count from 4 to 8 for this band.
                                baseCount = 4 + rand.nextInt(5);
                                xpValue = 2 + rand.nextInt(3);
                            }
                            else
                            {
                                // Reached for r from 98 up to TOTAL_WEIGHT, the band matching
                                // WEIGHT_DIAMOND.
                                baseStack = new ItemStack(Items.field_151045_i, 1);
                                baseCount = 1;
                                xpValue = 2 + rand.nextInt(3);
                            }
                        }
                    }
                }
            }
        }
        
        // Fortune multiplies every non-cobble result, including the iron and gold bands. i is
        // nextInt(fortune + 2) - 1 clamped at 0, so with fortune 1 the draws 0, 1, 2 give
        // multipliers 1, 1, 2, and a redstone count of 5 can become 10.
        if (!baseStack.func_190926_b() && !isCobble && fortune > 0)
        {
            int i = rand.nextInt(fortune + 2) - 1;
            if (i < 0)
                i = 0;
            baseCount *= (i + 1);
        }
        
        // Put the drop into an inventory up to three blocks below, if there is one
        if (!baseStack.func_190926_b() && world instanceof World)
        {
            World realWorld = (World)world;
            // Inventory handling runs only when field_72995_K is false; otherwise the rolled stack
            // goes straight to the drop list at the end.
            if (!realWorld.field_72995_K)
            {
                IInventory hopperBelow = null;
                // Scans one, two, then three blocks down and stops at the first tile entity that
                // is an IInventory, so a nearer inventory wins even when it is full.
                for (int depth = 1; depth <= 3; depth++)
                {
                    BlockPos checkPos = pos.func_177979_c(depth);
                    TileEntity te = realWorld.func_175625_s(checkPos);
                    if (te instanceof IInventory)
                    {
                        hopperBelow = (IInventory)te;
                        break;
                    }
                }
                
                if (hopperBelow != null)
                {
                    // The stack to store carries the whole rolled count, which may exceed one
                    // slot's limit; insertIntoInventory spreads it across slots.
                    ItemStack toStore = baseStack.func_77946_l();
                    toStore.func_190920_e(baseCount);
                    
                    ItemStack leftover = insertIntoInventory(hopperBelow, toStore);
                    // When everything fit, baseStack is cleared so the final step adds nothing;
                    // otherwise only the leftover and its count reach the drop list.
                    if (leftover.func_190926_b())
                    {
                        baseStack = ItemStack.field_190927_a;
                        baseCount = 0;
                    }
                    else
                    {
                        baseStack = leftover;
                        baseCount = leftover.func_190916_E();
                    }
                }
            }
        }
        
        // Experience goes into the inventory below as bottles o' enchanting
        boolean xpStoredInHopper = false;
        // This search uses the same depth rule as the item step, so it stops at the same
        // inventory. An xpValue of 0 (cobble, iron, gold) skips it.
        if (xpValue > 0 && world instanceof World)
        {
            World realWorld = (World)world;
            if (!realWorld.field_72995_K)
            {
                IInventory xpHopper = null;
                for (int depth = 1; depth <= 3; depth++)
                {
                    BlockPos checkPos = pos.func_177979_c(depth);
                    TileEntity te = realWorld.func_175625_s(checkPos);
                    if (te instanceof IInventory)
                    {
                        xpHopper = (IInventory)te;
                        break;
                    }
                }
                
                if (xpHopper != null)
                {
                    // Rounds up by thirds: an xpValue of 2 or 3 gives one bottle, and 4 gives two.
                    int bottlesTotal = (xpValue + 2) / 3;

                    if (bottlesTotal > 0)
                    {
                        ItemStack bottlesStack = new ItemStack(Items.field_151062_by, bottlesTotal, 0);
                        ItemStack leftover = insertIntoInventory(xpHopper, bottlesStack);
                        
                        if (leftover.func_190926_b())
                        {
                            xpStoredInHopper = true;
                            xpValue = 0;
                        }
                        else
                        {
                            // Once an inventory is found, the experience counts as handled even if
                            // some bottles did not fit. Those bottles join the drop list instead
                            // of becoming an orb.
                            xpStoredInHopper = true;
                            xpValue = 0;
                            drops.add(leftover.func_77946_l());
                        }
                    }
                }
            }
        }
        
        // An orb worth the full xpValue appears at the block's centre only when no inventory was
        // found below.
        if (!xpStoredInHopper && xpValue > 0 && world instanceof World)
        {
            World realWorld = (World)world;
            if (!realWorld.field_72995_K)
            {
                realWorld.func_72838_d(new EntityXPOrb(realWorld, 
                    pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, xpValue));
            }
        }
        
        // Adds either the leftover or the untouched roll with its final count; nothing is added
        // when the inventory took everything.
        if (!baseStack.func_190926_b())
        {
            ItemStack out = baseStack.func_77946_l();
            out.func_190920_e(baseCount);
            drops.add(out);
        }
    }
    
    // Returns what did not fit into the inventory
    private static ItemStack insertIntoInventory(IInventory inv, ItemStack stack)
    {
        // A null or empty input returns the empty stack, which callers read as everything stored.
        if (stack == null || stack.func_190926_b())
            return ItemStack.field_190927_a;
        
        ItemStack remaining = stack.func_77946_l();
        
        // The first pass tops up stacks that match both item and damage value, so existing piles
        // fill before new slots are used. Both passes skip slots that refuse the stack.
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack slot = inv.func_70301_a(i);
            if (slot == null || slot.func_190926_b())
                continue;
            
            if (slot.func_77973_b() == remaining.func_77973_b() && slot.func_77952_i() == remaining.func_77952_i() && inv.func_94041_b(i, remaining))
            {
                // Room is the smaller of the slot stack's limit and the inventory's limit, minus
                // what is already there: a slot holding 60 with both limits at 64 takes 4.
                int maxStack = Math.min(slot.func_77976_d(), inv.func_70297_j_());
                int space = maxStack - slot.func_190916_E();
                if (space > 0)
                {
                    int move = Math.min(remaining.func_190916_E(), space);
                    slot.func_190920_e(slot.func_190916_E() + move);
                    inv.func_70299_a(i, slot);
                    remaining.func_190920_e(remaining.func_190916_E() - move);
                    if (remaining.func_190916_E() <= 0)
                        return ItemStack.field_190927_a;
                }
            }
        }
        
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack slot = inv.func_70301_a(i);
            // Each empty slot that accepts the stack takes up to one full limit, so a count of 80
            // with limit 64 fills one slot with 64 and the next with 16.
            if ((slot == null || slot.func_190926_b()) && inv.func_94041_b(i, remaining))
            {
                int maxStack = Math.min(remaining.func_77976_d(), inv.func_70297_j_());
                int toMove = Math.min(remaining.func_190916_E(), maxStack);
                ItemStack newStack = remaining.func_77946_l();
                newStack.func_190920_e(toMove);
                inv.func_70299_a(i, newStack);
                remaining.func_190920_e(remaining.func_190916_E() - toMove);
                if (remaining.func_190916_E() <= 0)
                    return ItemStack.field_190927_a;
            }
        }
        
        // Non-empty only when both passes ran out of room or of slots that accept the stack.
        return remaining;
    }
    
    /**
     * Returns 0 for an empty main hand, an item without the pickaxe tool class, or a negative
     * pickaxe harvest level; otherwise the speed comes from the superclass.
     */
    @Override
    public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
    {
        ItemStack stack = player.func_184614_ca();
        
        if (stack == null || stack.func_190926_b())
            return 0.0F;
        
        Set<String> toolClasses = stack.func_77973_b().getToolClasses(stack);
        
        if (toolClasses == null || !toolClasses.contains("pickaxe"))
            return 0.0F;
        
        int harvestLevel = stack.func_77973_b().getHarvestLevel(stack, "pickaxe", player, state);
        
        if (harvestLevel < 0)
            return 0.0F;
        
        return super.func_180647_a(state, player, worldIn, pos);
    }
    
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn)
    {
        super.func_176208_a(worldIn, pos, state, playerIn);
        
        // Queues work at this position through func_175684_a. The block's own func_180650_b is
        // what writes the default state back.
        if (!worldIn.field_72995_K)
        {
            worldIn.func_175684_a(pos, this, 1);
        }
    }
    
    @Override
    public void onBlockExploded(World worldIn, BlockPos pos, Explosion explosion)
    {
        // The superclass runs first so the explosion's removal happens. The default state is then
        // written again at once, and work with value 2 is queued.
        super.onBlockExploded(worldIn, pos, explosion);
        if (!worldIn.field_72995_K)
        {
            worldIn.func_175684_a(pos, this, 2);
            worldIn.func_180501_a(pos, this.func_176223_P(), 3);
        }
    }
    
    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        boolean removed = super.removedByPlayer(state, world, pos, player, willHarvest);
        
        // The block puts itself back after being mined
        if (!world.field_72995_K)
        {
            // This must come after super.removedByPlayer, which does the removal; in the other
            // order the removal would undo the placement. The returned value still reports super's
            // result.
            world.func_180501_a(pos, this.func_176223_P(), 3);
            world.func_175684_a(pos, this, 1);
        }
        
        return removed;
    }
    
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (!worldIn.field_72995_K)
        {
            // Rewrites the position with this.func_176223_P() each time it runs, so every queued
            // call from the methods above ends with this block in place.
            worldIn.func_180501_a(pos, this.func_176223_P(), 3);
        }
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack heldMain = playerIn.func_184614_ca();
        ItemStack heldOff = playerIn.func_184592_cb();
        
        // Any item in either hand makes the method return false, so the click is not taken here.
        if ((heldMain != null && !heldMain.func_190926_b()) || (heldOff != null && !heldOff.func_190926_b()))
            return false;
        
        // Picking the block up with empty hands
        if (!worldIn.field_72995_K)
        {
            Item itemBlock = Item.func_150898_a(this);
            
            // First looks for a stack of this block's item below its limit; adding one there and
            // removing the block ends the method.
            for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++)
            {
                ItemStack slotStack = playerIn.field_71071_by.func_70301_a(i);
                if (slotStack != null && !slotStack.func_190926_b() && slotStack.func_77973_b() == itemBlock)
                {
                    int maxStack = Math.min(slotStack.func_77976_d(), playerIn.field_71071_by.func_70297_j_());
                    if (slotStack.func_190916_E() < maxStack)
                    {
                        slotStack.func_190920_e(slotStack.func_190916_E() + 1);
                        playerIn.field_71071_by.func_70299_a(i, slotStack);
                        worldIn.func_175698_g(pos);
                        return true;
                    }
                }
            }
            
            // With no such stack, a new single item goes into the slot at index field_70461_c,
            // replacing what it held, and the block is removed.
            int hotbarSlot = playerIn.field_71071_by.field_70461_c;
            ItemStack recycled = new ItemStack(itemBlock, 1);
            playerIn.field_71071_by.func_70299_a(hotbarSlot, recycled);
            worldIn.func_175698_g(pos);
        }
        
        // Returns true on both sides once both hands are empty; only the side where field_72995_K
        // is false changes the world and the inventory.
        return true;
    }
}
