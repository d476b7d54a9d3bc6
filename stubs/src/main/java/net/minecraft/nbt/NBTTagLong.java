// Stand-in for Minecraft 1.7.10's NBTTagLong (named binary tag holding a long).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase {
    private long value;

    public NBTTagLong(long value) {
        this.value = value;
    }

    /**
     * Minecraft's NBTTagLong has no method by this name, so code calling it builds only against
     * this stub.
     */
    public long getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 4;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagLong(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeLong(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readLong();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagLong && value == ((NBTTagLong) o).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
