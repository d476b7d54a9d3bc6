/*
 * Callback contract for drawing an inventory model at an offset and rotation.
 */
package welrotra.buildcraftutils.client.render;

public interface IInvRenderer
{
	void inventoryRender(double x, double y, double z, float rotationX, float rotationY);
}
