// Stand-in for BuildCraft 6's TileBuildCraft: the base of BuildCraft's machines, with an owner and an optional battery.
package buildcraft.core;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileBuildCraft extends TileEntity {
    protected RFBattery battery;
    private String owner = "[BuildCraft]";

    public void onBlockPlacedBy(EntityLivingBase placer) {
        if (placer instanceof EntityPlayer) owner = ((EntityPlayer) placer).func_70005_c_();
    }

    public String getOwner() {
        return owner;
    }

    public RFBattery getBattery() {
        return battery;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74778_a("owner", owner);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // A tag with no owner gives an empty owner here; BuildCraft keeps the default then.
        owner = tag.func_74779_i("owner");
    }
}
