// Stand-in for kotlin.collections.ArrayDeque (obfuscated name W3.j_2): field L is the size; hands on to kotlin.collections.ArrayDeque.
package W3;

import java.util.AbstractList;
import kotlin.collections.ArrayDeque;

public class j_2 extends AbstractList {
    public int L;
    private final ArrayDeque deque = new ArrayDeque();

    public void addLast(Object element) {
        deque.addLast(element);
        L = deque.size();
    }

    public Object removeFirst() {
        Object first = deque.removeFirst();
        L = deque.size();
        return first;
    }

    @Override
    public Object get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }
}
