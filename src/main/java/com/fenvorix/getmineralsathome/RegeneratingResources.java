/*
 * Declares the mod and wires its one block into the registries through static event handlers.
 * registerBlocks creates the block and stores it in INFINITY_STONE. registerItems wraps that same
 * instance in an ItemBlock under the same registry name, and on the client registerModels binds an
 * inventory model to it. Both later handlers read INFINITY_STONE, so they rely on the block
 * registry event running before the item and model events.
 */
package com.fenvorix.getmineralsathome;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = RegeneratingResources.MODID, name = RegeneratingResources.NAME, version = RegeneratingResources.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class RegeneratingResources
{
    public static final String MODID = "regeneratingresources";
    public static final String NAME = "Regenerating Resources";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static RegeneratingResources instance;

    /**
     * Null until registerBlocks runs, and assigned a new instance each time that event fires.
     */
    public static BlockInfinityStone INFINITY_STONE;
    
    private static final Logger LOGGER = LogManager.getLogger(RegeneratingResources.class);

    @Mod.EventBusSubscriber(modid = MODID)
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event)
        {
            INFINITY_STONE = new BlockInfinityStone();
            INFINITY_STONE.setRegistryName(MODID, BlockInfinityStone.NAME);
            INFINITY_STONE.func_149663_c(MODID + "." + BlockInfinityStone.NAME);
            INFINITY_STONE.func_149647_a(CreativeTabs.field_78030_b);
            event.getRegistry().register(INFINITY_STONE);
        }

        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event)
        {
            // Needs INFINITY_STONE already set by registerBlocks; if it were built before that,
            // the ItemBlock would wrap null.
            ItemInfinityStone itemBlock = new ItemInfinityStone(INFINITY_STONE);
            // The item shares the block's registry name. The model is looked up under that
            // same MODID:NAME path.
            itemBlock.setRegistryName(INFINITY_STONE.getRegistryName());
            itemBlock.func_77655_b(MODID + "." + BlockInfinityStone.NAME);
            event.getRegistry().register(itemBlock);
        }
        
        /**
         * Item form of the block; it differs from a plain ItemBlock only in its display name.
         */
        public static class ItemInfinityStone extends ItemBlock
        {

            public ItemInfinityStone(Block block)
            {
                super(block);
            }
            
            @Override
            public String func_77653_i(ItemStack stack)
            {
                // Every stack returns this fixed text whatever translation key was set.
                return "Infinity Stone";
            }
        }
    }

    /**
     * Subscribed for the client side only, where model registration happens.
     */
    @Mod.EventBusSubscriber(value = Side.CLIENT, modid = MODID)
    public static class ClientRegistrationHandler
    {
        @SubscribeEvent
        public static void registerModels(ModelRegistryEvent event)
        {
            // Binds metadata 0 of the block's item to regeneratingresources:infinitystone with the
            // inventory variant, the same path as the registry names set above.
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(INFINITY_STONE), 0,
                    new ModelResourceLocation(new ResourceLocation(MODID, BlockInfinityStone.NAME), "inventory"));
        }
    }
}
