// Stand-in for SaveableStateHolderImpl.RegistryHolder (z0.f_2): the key (a), whether it is saved (b) and
// its registry (c, whose a() is performSave()).
package z0;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public interface Registry {
        Map a();
    }

    public final Object a;
    public boolean b = true;
    public final Registry c;

    public f_2(Object key) {
        a = key;
        Map values = new HashMap();
        c = () -> values;
    }
}
