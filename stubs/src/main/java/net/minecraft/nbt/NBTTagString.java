// Stand-in for Minecraft 1.7.10's NBTTagString (named binary tag holding a string).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String value;

    public NBTTagString(String value) {
        // Null becomes an empty string here, while Minecraft's constructor throws
        // IllegalArgumentException for null.
        this.value = value == null ? "" : value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagString(value);
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }

    @Override
    void read(DataInput in) throws IOException {
        value = in.readUTF();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && value.equals(((NBTTagString) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
