// Stand-in for Minecraft 1.7.10's NBTTagByte (named binary tag holding a byte).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
    private byte value;

    public NBTTagByte(byte value) {
        this.value = value;
    }

    /**
     * Minecraft's NBTTagByte has no method by this name, so code calling it builds only against
     * this stub.
     */
    public byte getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagByte(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeByte(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readByte();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagByte && value == ((NBTTagByte) o).value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }
}
