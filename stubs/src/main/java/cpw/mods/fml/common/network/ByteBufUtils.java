// Stand-in for FML 1.7.10's ByteBufUtils (writes and reads NBT compounds on netty buffers).
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    /** A null tag is a short -1; otherwise the tag's bytes, preceded by their length as a short. */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        if (tag == null) {
            to.writeShort(-1);
            return;
        }
        int lengthIndex = to.writerIndex();
        to.writeShort(0);
        try {
            DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(to));
            // The tag is written here without compression, unlike FML 1.7.10, which gzips it
            // before writing the length and bytes.
            CompressedStreamTools.func_74800_a(tag, out);
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        int length = to.writerIndex() - lengthIndex - 2;
        if (length > Short.MAX_VALUE) {
            throw new RuntimeException("NBT tag too large to send: " + length + " bytes");
        }
        to.setShort(lengthIndex, length);
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        short length = from.readShort();
        if (length < 0) {
            return null;
        }
        try {
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(from.readSlice(length))));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
