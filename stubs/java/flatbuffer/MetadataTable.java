// Stand-in for androidx.emoji2.text.flatbuffer.Table (invented name flatbuffer.MetadataTable): a flatbuffer table at
// position in buffer; calculateOffset is __offset (0 when the field is absent).
package flatbuffer;

import java.nio.ByteBuffer;

public class MetadataTable {
    public ByteBuffer buffer;
    public int position;

    public int calculateOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
