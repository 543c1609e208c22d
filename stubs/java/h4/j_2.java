// Stand-in for kotlin.io.FileWalkDirection (obfuscated name h4.j_2): each constant names the real one.
package h4;

import kotlin.io.FileWalkDirection;

public enum j_2 {
    TOP_DOWN(FileWalkDirection.TOP_DOWN),
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    public final FileWalkDirection real;

    j_2(FileWalkDirection real) {
        this.real = real;
    }
}
