/*
 * Engine tile whose constructor fixes its type to MEDIUM, which sets its rates.
 */
package welrotra.buildcraftutils.blocks.tiles.engine;

public class MediumElectricEngine extends TileEngine {

	public MediumElectricEngine() {
		type = ElectricEngine.MEDIUM;
	}
}
