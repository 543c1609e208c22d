// Stand-in for kotlin.LazyThreadSafetyMode (invented alias lang.LazyMode): the real enum's values.
package lang;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
