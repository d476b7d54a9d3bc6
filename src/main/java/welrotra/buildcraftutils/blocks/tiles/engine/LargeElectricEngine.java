/*
 * Engine tile whose constructor fixes its type to LARGE, which sets its rates.
 */
package welrotra.buildcraftutils.blocks.tiles.engine;

public class LargeElectricEngine extends TileEngine {

	public LargeElectricEngine() {
		type = ElectricEngine.LARGE;
	}
}
