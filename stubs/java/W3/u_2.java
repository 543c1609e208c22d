// Stand-in for kotlin.collections.EmptyList (obfuscated name W3.u_2): the one shared empty list; every alias (collections.EmptyList, collections.EmptyLists, W3.EmptyLists, app.collections.EmptyLists) is this object.
package W3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public class u_2 extends AbstractList implements RandomAccess, Serializable,
        collections.EmptyList, collections.EmptyLists, W3.EmptyLists, app.collections.EmptyLists {
    public static final u_2 J = new u_2();

    u_2() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
