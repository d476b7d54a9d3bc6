// Stand-in for Minecraft 1.7.10's NBTTagIntArray (named binary tag holding an int array).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private int[] value;

    public NBTTagIntArray(int[] value) {
        this.value = value == null ? new int[0] : value;
    }

    public int[] getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 11;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagIntArray(value.clone());
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        for (int v : value) {
            out.writeInt(v);
        }
    }

    @Override
    void read(DataInput in) throws IOException {
        int length = in.readInt();
        // A negative length throws IOException here, while Minecraft's tag fails at the array
        // allocation with NegativeArraySizeException.
        if (length < 0) {
            throw new IOException("Negative int array length " + length);
        }
        value = new int[length];
        for (int i = 0; i < length; i++) {
            value[i] = in.readInt();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagIntArray && Arrays.equals(value, ((NBTTagIntArray) o).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
