// Stand-in for Minecraft 1.12.2: a block type and its default behaviour.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    // A block here has one state only.
    private final IBlockState defaultState = () -> this;
    private float hardness;
    private String translationKey;

    public Block(Material material)
    {
    }

    public Block func_149672_a(SoundType sound)
    {
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    public Block func_149752_b(float resistance)
    {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        return this;
    }

    public Block func_149663_c(String name)
    {
        translationKey = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + translationKey;
    }

    /**
     * Records nothing here, unlike Forge, which stores the tool and level the block needs.
     */
    public void setHarvestLevel(String toolClass, int level)
    {
    }

    public IBlockState func_176223_P()
    {
        return defaultState;
    }

    public boolean func_149700_E()
    {
        return true;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        // Always one stack, chosen with a new Random; Forge's getDrops draws a quantity and uses
        // the world's random.
        drops.add(new ItemStack(func_180660_a(state, new Random(), fortune), 1));
    }

    public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
    {
        // Ignores the player's tool; Forge divides by 100, not 30, when the block can't be
        // harvested.
        return hardness < 0.0F ? 0.0F : 1.0F / hardness / 30.0F;
    }

    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
    {
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public void onBlockExploded(World world, BlockPos pos, Explosion explosion)
    {
        world.func_175698_g(pos);
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }
}
