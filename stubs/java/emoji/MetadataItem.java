// Stand-in for androidx.emoji2.text.EmojiMetadata (invented name emoji.MetadataItem): item index of the repo's
// metadata list (the repo keeps the list in baseDir); table() is its flatbuffer table, length() its codepoint count.
package emoji;

import flatbuffer.MetadataBuffer;
import flatbuffer.MetadataTable;

public final class MetadataItem {
    private final MetadataTable table = new MetadataTable();

    public MetadataItem(diagnostics.DiagnosticsReporter repo, int index) {
        MetadataBuffer list = (MetadataBuffer) repo.baseDir;
        int field = list.calculateOffset(6);
        if (field != 0) {
            int vector = field + list.position;
            int element = vector + list.buffer.getInt(vector) + 4 + index * 4;
            table.buffer = list.buffer;
            table.position = element + list.buffer.getInt(element);
        }
    }

    public MetadataTable table() {
        return table;
    }

    /** Start of the codepoints vector (field 16) after its length, or -1 when absent. */
    private int codepoints() {
        if (table.buffer == null) return -1;
        int field = table.calculateOffset(16);
        if (field == 0) return -1;
        int vector = field + table.position;
        return vector + table.buffer.getInt(vector) + 4;
    }

    public int length() {
        int start = codepoints();
        return start < 0 ? 0 : table.buffer.getInt(start - 4);
    }

    public int codepointAt(int index) {
        int start = codepoints();
        return start < 0 ? 0 : table.buffer.getInt(start + index * 4);
    }
}
