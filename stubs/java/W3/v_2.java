// Stand-in for kotlin.collections.EmptyMap (obfuscated name W3.v_2): the one shared empty map; app.collections.EmptyMap is this object.
package W3;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

public class v_2 extends AbstractMap implements Serializable, app.collections.EmptyMap {
    public static final v_2 J = new v_2();

    v_2() {
    }

    @Override
    public Set entrySet() {
        return kotlin.collections.MapsKt.emptyMap().entrySet();
    }
}
