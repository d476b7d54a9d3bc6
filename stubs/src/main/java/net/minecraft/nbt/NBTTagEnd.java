// Stand-in for Minecraft 1.7.10's NBTTagEnd (the end marker tag of a compound).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    @Override
    public byte getId() {
        return 0;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagEnd();
    }

    @Override
    void write(DataOutput out) {
    }

    @Override
    void read(DataInput in) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagEnd;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
