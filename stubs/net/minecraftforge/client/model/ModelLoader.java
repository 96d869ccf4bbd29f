// Stand-in for Forge 1.12.2: binds items to their models.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    // Meta is not kept: the mod binds meta 0 only.
    public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
    {
        // "domain:path#variant" is found in assets/domain/blockstates/path.json, as the game looks it up.
        String blockstate = "assets/" + model.toString().replaceFirst(":", "/blockstates/").replaceFirst("#.*", "") + ".json";
        if (ModelLoader.class.getClassLoader().getResource(blockstate) == null)
            throw new IllegalStateException("no " + blockstate + " for model " + model);
        MODELS.put(item, model);
    }
}
