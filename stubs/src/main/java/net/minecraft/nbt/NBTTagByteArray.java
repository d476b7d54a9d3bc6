// Stand-in for Minecraft 1.7.10's NBTTagByteArray (named binary tag holding a byte array).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
    private byte[] value;

    public NBTTagByteArray(byte[] value) {
        this.value = value == null ? new byte[0] : value;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 7;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagByteArray(value.clone());
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        out.write(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        int length = in.readInt();
        // A negative length throws IOException here, while Minecraft's tag fails at the array
        // allocation with NegativeArraySizeException.
        if (length < 0) {
            throw new IOException("Negative byte array length " + length);
        }
        value = new byte[length];
        in.readFully(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagByteArray && Arrays.equals(value, ((NBTTagByteArray) o).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
