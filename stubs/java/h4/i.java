// Stand-in for kotlin.io.FileTreeWalk (obfuscated name h4.i): (start, direction, unused callback, maxDepth); hands on to FilesKt.walk(...).maxDepth(...).
package h4;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public class i implements sequences.ElementSequence {
    private final FileTreeWalk walk;

    public i(File start, j_2 direction, Object unused, int maxDepth) {
        this.walk = FilesKt.walk(start, direction.real).maxDepth(maxDepth);
    }

    @Override
    public Iterator iterator() {
        return walk.iterator();
    }
}
