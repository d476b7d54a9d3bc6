// Stand-in for FML 1.7.10's RenderingRegistry: block render types and their handlers.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry {
    private static final RenderingRegistry INSTANCE = new RenderingRegistry();
    private static int nextRenderId = 42;
    private final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

    public static RenderingRegistry instance() {
        return INSTANCE;
    }

    public static int getNextAvailableRenderId() {
        return nextRenderId++;
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
        INSTANCE.handlers.put(handler.getRenderId(), handler);
    }

    public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId) {
        ISimpleBlockRenderingHandler handler = handlers.get(modelId);
        return handler != null && handler.renderWorldBlock(world, x, y, z, block, modelId, renderer);
    }

    public void renderInventoryBlock(RenderBlocks renderer, Block block, int metadata, int modelId) {
        ISimpleBlockRenderingHandler handler = handlers.get(modelId);
        if (handler != null) handler.renderInventoryBlock(block, metadata, modelId, renderer);
    }
}
