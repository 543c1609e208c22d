// Stand-in for kotlin.collections.AbstractIterator (obfuscated name W3.b_2): base of h4.g_2.
package W3;

import java.util.Iterator;

public abstract class b_2 implements Iterator {
}
