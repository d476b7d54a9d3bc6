/*
 * Engine renderer whose world and inventory paths both end in one private render. That render
 * moves to the block centre, turns the upward-pointing model to a facing and draws three textured
 * boxes. In the world, the textures come from the engine, and the trunk texture follows its energy
 * stage through TRUNKS. The inventory path always points up and uses the textures given to the
 * constructor, so it needs the three-argument constructor to have anything to bind.
 */
package welrotra.buildcraftutils.client.render;

import welrotra.buildcraftutils.blocks.tiles.engine.TileEngine;
import welrotra.buildcraftutils.util.TextureProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

/**
 * Draws an engine as a base plate, a chamber and a trunk, pointing along its facing: in the world
 * with the engine's own textures, in the inventory with the textures it was built with.
 */
public class RenderEngine extends TileEntitySpecialRenderer implements IInvRenderer
{
	/**
	 * One trunk texture per EnergyStage, indexed by stage ordinal, so this array must keep the
	 * stage order from BLUE to OVERHEAT and have one entry for each stage.
	 */
	private static final ResourceLocation[] TRUNKS = {
		TextureProvider.Texture.trunkBlue.getTexture(),
		TextureProvider.Texture.trunkGreen.getTexture(),
		TextureProvider.Texture.trunkYellow.getTexture(),
		TextureProvider.Texture.trunkRed.getTexture(),
		TextureProvider.Texture.trunkOverheat.getTexture()
	};

	private ResourceLocation baseTexture;
	private ResourceLocation chamberTexture;
	private ResourceLocation trunkTexture;

	public RenderEngine()
	{
	}

	public RenderEngine(ResourceLocation baseTexture, ResourceLocation chamberTexture, ResourceLocation trunkTexture)
	{
		this.baseTexture = baseTexture;
		this.chamberTexture = chamberTexture;
		this.trunkTexture = trunkTexture;
	}

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks)
	{
		TileEngine engine = (TileEngine) tile;
		render(engine.getFacingDirection(), engine.getEngineTexture(), engine.getChamberTexture(), TRUNKS[engine.getEnergyStage().ordinal()], x, y, z);
	}

	@Override
	public void inventoryRender(double x, double y, double z, float rotationX, float rotationY)
	{
		render(ForgeDirection.UP, baseTexture, chamberTexture, trunkTexture, x, y, z);
	}

	private void render(ForgeDirection facing, ResourceLocation base, ResourceLocation chamber, ResourceLocation trunk, double x, double y, double z)
	{
		GL11.glPushMatrix();
		// The move to the block centre comes before the rotation so that the turn happens about
		// the centre; the boxes are built around the origin, from -0.5 to 0.5.
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
		// The model points up; these turn it to the facing.
		switch (facing)
		{
			case DOWN:
				GL11.glRotatef(180, 1, 0, 0);
				break;
			case NORTH:
				GL11.glRotatef(-90, 1, 0, 0);
				break;
			case SOUTH:
				GL11.glRotatef(90, 1, 0, 0);
				break;
			case WEST:
				GL11.glRotatef(90, 0, 0, 1);
				break;
			case EAST:
				GL11.glRotatef(-90, 0, 0, 1);
				break;
			default:
				break;
		}
		bind(base);
		// Base plate: the full width of the block, in its bottom quarter.
		drawBox(-0.5, -0.5, -0.5, 0.5, -0.25, 0.5);
		bind(chamber);
		// Chamber: a half-block cube in the middle.
		drawBox(-0.25, -0.25, -0.25, 0.25, 0.25, 0.25);
		bind(trunk);
		// Trunk: a quarter-wide post in the top quarter, pointing along the facing.
		drawBox(-0.125, 0.25, -0.125, 0.125, 0.5, 0.125);
		// Popping restores the matrix, so the translation and rotation do not carry over to
		// whatever is drawn next.
		GL11.glPopMatrix();
	}

	private void bind(ResourceLocation texture)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}

	private static void drawBox(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		// bounds[axis][0] and bounds[axis][1] are the low and high coordinates on each axis.
		// corners are the four 0/1 picks for a face's two other axes, in order around the face.
		double[][] bounds = { { x1, x2 }, { y1, y2 }, { z1, z2 } };
		int[][] corners = { { 0, 0 }, { 1, 0 }, { 1, 1 }, { 0, 1 } };
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// Each face lies on one side of one axis; its corners run over the other two axes.
		for (int axis = 0; axis < 3; axis++)
		{
			for (int side = 0; side < 2; side++)
			{
				for (int[] corner : corners)
				{
					double[] p = new double[3];
					p[axis] = bounds[axis][side];
					// The other two axes are the next ones round, modulo 3. For example, axis 1
					// (y) puts corner[0] on z and corner[1] on x.
					p[(axis + 1) % 3] = bounds[(axis + 1) % 3][corner[0]];
					p[(axis + 2) % 3] = bounds[(axis + 2) % 3][corner[1]];
					// The same 0/1 picks serve as texture coordinates, so every face shows its
					// whole texture.
					t.func_78374_a(p[0], p[1], p[2], corner[0], corner[1]);
				}
			}
		}
		t.func_78381_a();
	}
}
