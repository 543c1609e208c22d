// Stand-in for androidx.emoji2.text.MetadataRepo.Node (invented name emoji.MetadataTrie): a trie over codepoints
// whose leaves hold the emoji's metadata.
package emoji;

import java.util.HashMap;
import java.util.Map;

public final class MetadataTrie {
    private final Map<Integer, MetadataTrie> children;
    public MetadataItem data;

    public MetadataTrie(int defaultChildrenSize) {
        children = new HashMap<>(defaultChildrenSize);
    }

    public void put(MetadataItem item, int start, int end) {
        int codepoint = item.codepointAt(start);
        MetadataTrie node = children.get(codepoint);
        if (node == null) {
            node = new MetadataTrie(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(item, start + 1, end);
        } else {
            node.data = item;
        }
    }
}
