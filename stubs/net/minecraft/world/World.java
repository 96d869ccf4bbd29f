// Stand-in for Minecraft 1.12.2: a world's blocks, block entities, entities and scheduled updates.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    public Random field_73012_v = new Random();
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();

    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    // Each update with the tick it is due at, in the order they were scheduled.
    private final Map<Runnable, Long> scheduled = new LinkedHashMap<>();
    private long time;

    public World(boolean isRemote)
    {
        field_72995_K = isRemote;
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        states.put(pos, state);
        // Always true and the flags are ignored; the game returns false when nothing changes and
        // notifies neighbours per the flags.
        return true;
    }

    public boolean func_175698_g(BlockPos pos)
    {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public TileEntity func_175625_s(BlockPos pos)
    {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity)
    {
        tileEntities.put(pos, tileEntity);
    }

    public boolean func_72838_d(Entity entity)
    {
        return field_72996_f.add(entity);
    }

    public void func_175684_a(BlockPos pos, Block block, int delay)
    {
        // Schedules on client worlds too, unlike the game, where only the server world does.
        scheduled.put(() ->
        {
            // The update is dropped when another block has taken the place.
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c() == block)
                block.func_180650_b(this, pos, state, field_73012_v);
        }, time + delay);
    }

    public void func_72835_b()
    {
        time++;
        for (Runnable update : new ArrayList<>(scheduled.keySet()))
        {
            if (scheduled.get(update) <= time)
            {
                scheduled.remove(update);
                update.run();
            }
        }
    }
}
