// Stand-in for Minecraft 1.7.10's NBTTagFloat (named binary tag holding a float).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase {
    private float value;

    public NBTTagFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagFloat(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeFloat(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readFloat();
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, while Minecraft
        // compares the values with ==.
        return o instanceof NBTTagFloat && Float.compare(value, ((NBTTagFloat) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
