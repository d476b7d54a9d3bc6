/*
 * Engine tile whose constructor fixes its type to SMALL, which sets its rates.
 */
package welrotra.buildcraftutils.blocks.tiles.engine;

public class SmallElectricEngine extends TileEngine {

	public SmallElectricEngine() {
		type = ElectricEngine.SMALL;
	}
}
