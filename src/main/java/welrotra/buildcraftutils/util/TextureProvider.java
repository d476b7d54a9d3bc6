/*
 * Builds ResourceLocations for the mod's GUI and block textures. Each Texture constant carries a
 * file name and a folder path. Constructing a TextureProvider calls loadTextures, which fills in
 * every constant's location; until then getTexture returns null.
 */
package welrotra.buildcraftutils.util;

import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.StringUtils;

public class TextureProvider {
	public TextureProvider() {

		loadTextures();
	}

	public enum Texture {
		ColorSorter("guiSorter", "gui"),
		PipeHopper("guiHopper", "gui"),
		EmptyGui("guiEmpty", "gui"),
		ColorWidget("color_widget", "gui", "widgets"),
		ColorWidgetOver("color_widgetOver", "gui", "widgets"),
		RouteWidget("route_widget", "gui", "widgets"),
		RouteWidgetOver("route_widgetOver", "gui", "widgets"),
		ToggleWidget("toggle_widget", "gui", "widgets"),
		ToggleWidgetOn("toggle_widget_on", "gui", "widgets"),
		ModeSingleWidget("modeSingle_widget", "gui", "widgets"),
		ModeStackWidget("modeStack_widget", "gui", "widgets"),
		trunkBlue("trunk_blue", "blocks", "engine"),
		trunkGreen("trunk_green", "blocks", "engine"),
		trunkYellow("trunk_yellow", "blocks", "engine"),
		trunkRed("trunk_red", "blocks", "engine"),
		trunkOverheat("trunk_overheat", "blocks", "engine"),
		engineChamber("engine_chamber", "blocks", "engine"),
		engineSmall("engine_small", "blocks", "engine"),
		engineMedium("engine_medium", "blocks", "engine"),
		engineLarge("engine_large", "blocks", "engine"),
		engineIndustrial("engine_industrial", "blocks", "engine"),
		IC2EnergyBarFrame("ic2energybar_frame", "gui", "widgets"),
		IC2EnergyBar("ic2energybar", "gui", "widgets"),
		Ledger("ledger", "gui"),
		tankBack("tank_back", "gui", "widgets"),
		tankOverlay("tank_overlay", "gui", "widgets"),
		coolingOn("cooling_on", "gui", "widgets"),
		coolingOff("cooling_off", "gui", "widgets");

		private final String textureName;
		private final String category;
		private ResourceLocation texture;

		/**
		 * Cached once because values() returns a fresh array on each call.
		 */
		public static final Texture[] VALUES = values();

		Texture(String textureName, String... category) {
			this.textureName = textureName;
			// Folder names are joined with "/", so ("gui", "widgets") becomes "gui/widgets".
			this.category = StringUtils.join(category, "/");
		}

		private void loadTexture() {
			// ColorWidget gives buildcraftutils:textures/gui/widgets/color_widget.png; calling
			// this again replaces the field with a new instance.
			texture = new ResourceLocation(Const.MOD_ID, "textures/" + category + "/" + textureName + ".png");
		}

		public ResourceLocation getTexture() {
			return texture;
		}
	}

	public void loadTextures() {
		for (Texture texture : Texture.VALUES) {
			texture.loadTexture();
		}
	}
}
