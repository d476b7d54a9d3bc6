// Stand-in for Minecraft 1.7.10's NBTTagDouble (named binary tag holding a double).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase {
    private double value;

    public NBTTagDouble(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 6;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagDouble(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeDouble(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readDouble();
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, while Minecraft
        // compares the values with ==.
        return o instanceof NBTTagDouble && Double.compare(value, ((NBTTagDouble) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }
}
