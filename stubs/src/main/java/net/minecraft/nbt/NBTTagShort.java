// Stand-in for Minecraft 1.7.10's NBTTagShort (named binary tag holding a short).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase {
    private short value;

    public NBTTagShort(short value) {
        this.value = value;
    }

    /**
     * Minecraft's NBTTagShort has no method by this name, so code calling it builds only against
     * this stub.
     */
    public short getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 2;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagShort(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeShort(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readShort();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagShort && value == ((NBTTagShort) o).value;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(value);
    }
}
