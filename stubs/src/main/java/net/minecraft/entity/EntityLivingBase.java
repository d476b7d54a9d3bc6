// Stand-in for Minecraft 1.7.10's EntityLivingBase: a living entity (the placer of blocks).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public boolean field_82175_bq;

    public EntityLivingBase(World world) {
        super(world);
    }

    public void func_71038_i() {
        field_82175_bq = true;
    }
}
