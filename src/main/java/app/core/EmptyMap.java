/*
 * Holds a new w, checked empty at construction; the field is transient, so Java serialization
 * skips it.
 */
package app.core;

import java.io.Serializable;

public final class EmptyMap extends p_2 implements Serializable {
    public final transient w emptyMap;

    public EmptyMap() {
        super();
        w map = new w();
        if (!map.isEmpty()) throw new IllegalArgumentException();
        emptyMap = map;
    }
}
