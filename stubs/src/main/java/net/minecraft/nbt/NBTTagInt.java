// Stand-in for Minecraft 1.7.10's NBTTagInt (named binary tag holding a int).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase {
    private int value;

    public NBTTagInt(int value) {
        this.value = value;
    }

    /**
     * Minecraft's NBTTagInt has no method by this name, so code calling it builds only against
     * this stub.
     */
    public int getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagInt(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeInt(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagInt && value == ((NBTTagInt) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
