/*
 * Static helpers for world and pipe code: dropping stacks as item entities, explosions, clamping,
 * finding the tile beside a block, testing whether a tile takes power, choosing a facing from an
 * entity's position, and building BuildCraft TravelingItems. The Create overload that takes a side
 * shifts the point through getSideOffset first.
 */
package welrotra.buildcraftutils.util;

import buildcraft.api.core.Position;
import buildcraft.api.power.IEngine;
import buildcraft.api.transport.IPipeTile;
import buildcraft.transport.TravelingItem;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockUtils {
	public static void spawnItemInWorld(World world, ItemStack itemStack,
										double x, double y, double z) {
		if (world.field_72995_K)
			return;

		// Each offset falls in [0.1, 0.9), so the drop starts inside the block cell.
		float dX = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
		float dY = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
		float dZ = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

		EntityItem entityItem = new EntityItem(world,
				x + dX, y + dY,
				z + dZ,
				new ItemStack(itemStack.func_77973_b(),
						itemStack.field_77994_a, itemStack.func_77960_j()));

		// The three-value ItemStack constructor carries no tag, so the source's tag is attached
		// separately, and only when the source has one.
		if (itemStack.func_77942_o())
			entityItem.func_92059_d().func_77982_d(
					(NBTTagCompound)itemStack.func_77978_p().func_74737_b());

		float factor = 0.05F;

		entityItem.field_70159_w = world.field_73012_v.nextGaussian() * factor;
		entityItem.field_70181_x = world.field_73012_v.nextGaussian() * factor + 0.2F;
		entityItem.field_70179_y = world.field_73012_v.nextGaussian() * factor;

		world.func_72838_d(entityItem);

		// Zeroes, on the caller's stack, the same field that was passed to the new stack, leaving
		// the caller's stack used up.
		itemStack.field_77994_a = 0;
	}

	public static void createExplosion(Block block, World world, int x, int y, int z, float strength) {
		world.func_72876_a(null, x, y, z, strength, true);
		world.func_147468_f(x, y, z);
		world.func_147459_d(x, y, z, block);
	}

	/**
	 * min is tested first, so if min > max the result is min: clamp(5, 10, 0) returns 10. In the
	 * float and double forms a NaN value fails both tests and is returned unchanged.
	 */
	public static float clamp(float value, float min, float max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static int clamp(int value, int min, int max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static TileEntity getAdjacentTile(int x, int y, int z, World world, ForgeDirection side) {
		Position pos = new Position(x, y, z, side);
		pos.moveForwards(1.0);
		return world.func_147438_o((int) pos.x, (int) pos.y, (int) pos.z);
	}

	/**
	 * Checks if block can be powered
	 * @param tile tile instance
	 * @param side side check
	 * @return true if powerable
	 */
	public static boolean isPoweredTile(TileEntity tile, ForgeDirection side) {
		// Engines are checked before energy handlers, and both are queried with side.getOpposite()
		// rather than side itself.
		if (tile == null)
			return false;
		else if (tile instanceof IEngine)
			return ((IEngine) tile).canReceiveFromEngine(side.getOpposite());
		else if (tile instanceof IEnergyHandler || tile instanceof IEnergyReceiver) {
			return ((IEnergyConnection) tile).canConnectEnergy(side.getOpposite());
		}
		return false;
	}

	public static int determineFacing(World world, int x, int y, int z, EntityLivingBase entity) {
		// The height test runs only when the entity is less than 2 away on both horizontal axes:
		// it returns 1 when vert is more than 2 above y, and 0 when vert is below y.
		if (MathHelper.func_76135_e((float)entity.field_70165_t - x) < 2.0F && MathHelper.func_76135_e((float)entity.field_70161_v - z) < 2.0F)
		{
			double vert = entity.field_70163_u + 1.82D - entity.field_70129_M;

			if (vert - y > 2.0D)
			{
				return 1;
			}

			if (y - vert > 0.0D)
			{
				return 0;
			}
		}

		// The & 3 folds any integer, negative ones too, into 0..3 (-1 & 3 is 3), and the chain
		// below maps 0, 1, 2, 3 to 2, 5, 3, 4.
		int rotation = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

		return rotation == 0 ? 2 : (rotation == 1 ? 5 : (rotation == 2 ? 3 : (rotation == 3 ? 4 : 0)));
	}

	public static IPipeTile.PipeType getPipeType(IPipeTile pipe) {
		return pipe != null ? pipe.getPipeType() : null;
	}

	public static TravelingItem Create(double x, double y, double z, ItemStack stack) {
		return TravelingItem.make(x, y, z, stack);
	}

	public static float pipeFloor() {
		return 0.25f;
	}

	public static TravelingItem Create(double x, double y, double z, ItemStack stack, ForgeDirection side) {
		Offset offset = getSideOffset(x, y, z, side);

		return Create(offset.x, offset.y, offset.z, stack);
	}

	public static Offset getSideOffset(double x, double y, double z, ForgeDirection side) {
		// On the two axes across the side, x and z get 0.5; on the side's own axis they get 0.15
		// or 0.85, so NORTH at (10, 64, 20) gives (10.5, 64, 20.85). UP and DOWN move y by -0.35
		// and +0.35. UNKNOWN only prints a message and returns the input unchanged.
		switch (side) {
			case UP:
				x += 0.5d;
				y += -0.35d;
				z += 0.5d;
				break;
			case DOWN:
				x += 0.5d;
				y += 0.35d;
				z += 0.5d;
				break;
			case NORTH:
				x += 0.5d;
				z += 0.85d;
				break;
			case SOUTH:
				x += 0.5d;
				z += 0.15d;
				break;
			case WEST:
				x += 0.85d;
				z += 0.5d;
				break;
			case EAST:
				x += 0.15d;
				z += 0.5d;
				break;
			case UNKNOWN:
				System.out.println("TravelingItem with missing side");
				break;
		}
		return new Offset(x, y, z);
	}

	private static class Offset {
		private double x, y, z;

		private Offset(double x, double y, double z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
