// Stand-in for BuildCraft 6's TransportProxyClient: the renderer shared by every pipe item.
package buildcraft.transport;

import buildcraft.transport.render.PipeItemRenderer;

public class TransportProxyClient {
    public static final PipeItemRenderer pipeItemRenderer = new PipeItemRenderer();
}
