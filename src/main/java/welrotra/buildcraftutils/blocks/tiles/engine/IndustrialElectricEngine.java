package welrotra.buildcraftutils.blocks.tiles.engine;

/**
 * The one engine with a coolant tank.
 */
public class IndustrialElectricEngine extends TileEngineAdvanced {

	public IndustrialElectricEngine() {
		type = ElectricEngine.INDUSTRIAL;
	}
}
