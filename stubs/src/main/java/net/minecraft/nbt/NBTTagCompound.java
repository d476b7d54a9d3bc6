// Stand-in for Minecraft 1.7.10's NBTTagCompound (named binary tag compound).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Entries keep their insertion order here, so writes and copies list keys in the order they
     * were set, while Minecraft keeps them in a HashMap with no set order.
     */
    private Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte getId() {
        return 10;
    }

    /** setBoolean */
    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    /** getBoolean */
    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** setByte */
    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTTagByte(value));
    }

    /** getByte */
    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    /** setShort */
    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTTagShort(value));
    }

    /** getShort */
    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    /** setFloat */
    public void func_74776_a(String key, float value) {
        tags.put(key, new NBTTagFloat(value));
    }

    /** getFloat */
    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    /** setDouble */
    public void func_74780_a(String key, double value) {
        tags.put(key, new NBTTagDouble(value));
    }

    /** getDouble */
    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    /** getString */
    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        // A key that holds another tag type gives an empty string here, while Minecraft returns
        // the text form of that tag.
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getValue() : "";
    }

    /** setIntArray */
    public void func_74783_a(String key, int[] value) {
        tags.put(key, new NBTTagIntArray(value));
    }

    /** getIntArray */
    public int[] func_74759_k(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).getValue() : new int[0];
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /** getCompoundTag */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList: a list whose element type differs from {@code type} counts as absent. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    @Override
    void read(DataInput in) throws IOException {
        tags = new LinkedHashMap<String, NBTBase>();
        byte type;
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            NBTBase tag = createTag(type);
            if (tag == null) {
                throw new IOException("Unknown tag type " + type);
            }
            tag.read(in);
            tags.put(key, tag);
        }
    }

    /** The value of a numeric tag under the key, or 0. */
    private Number number(String key) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagByte) {
            return ((NBTTagByte) tag).getValue();
        } else if (tag instanceof NBTTagShort) {
            return ((NBTTagShort) tag).getValue();
        } else if (tag instanceof NBTTagInt) {
            return ((NBTTagInt) tag).getValue();
        } else if (tag instanceof NBTTagLong) {
            return ((NBTTagLong) tag).getValue();
        } else if (tag instanceof NBTTagFloat) {
            return ((NBTTagFloat) tag).getValue();
        } else if (tag instanceof NBTTagDouble) {
            return ((NBTTagDouble) tag).getValue();
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
