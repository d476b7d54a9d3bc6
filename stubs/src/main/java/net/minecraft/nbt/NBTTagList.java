// Stand-in for Minecraft 1.7.10's NBTTagList (named binary tag holding a list of same-typed tags).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType = 0;

    @Override
    public byte getId() {
        return 9;
    }

    /** appendTag: the list takes the type of its first element; other types and end tags are ignored. */
    public void func_74742_a(NBTBase tag) {
        if (tag == null || tag.getId() == 0) {
            return;
        }
        if (tagType == 0) {
            tagType = tag.getId();
        } else if (tagType != tag.getId()) {
            return;
        }
        tags.add(tag);
    }

    /** tagCount */
    public int func_74745_c() {
        return tags.size();
    }

    /** getCompoundTagAt */
    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound) {
            return (NBTTagCompound) tags.get(index);
        }
        return new NBTTagCompound();
    }

    /** getTagType */
    public int func_150303_d() {
        return tagType;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tags) {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeByte(tagType);
        out.writeInt(tags.size());
        for (NBTBase tag : tags) {
            tag.write(out);
        }
    }

    @Override
    void read(DataInput in) throws IOException {
        byte type = in.readByte();
        int count = in.readInt();
        // A negative count throws IOException here, while Minecraft's loop just reads no elements.
        if (count < 0) {
            throw new IOException("Negative list length " + count);
        }
        tags = new ArrayList<NBTBase>();
        tagType = type;
        for (int i = 0; i < count; i++) {
            NBTBase tag = createTag(type);
            if (tag == null || type == 0) {
                throw new IOException("Bad list element type " + type);
            }
            tag.read(in);
            tags.add(tag);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tagType == ((NBTTagList) o).tagType && tags.equals(((NBTTagList) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode() * 31 + tagType;
    }
}
