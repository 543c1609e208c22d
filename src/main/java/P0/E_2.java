/*
 * Iterator with two modes chosen by the constructor. Mode 0 walks a group's children list and
 * refuses removal. Mode 1 walks the entries of a y0.c_2 map through a v0.e_2 built over eight
 * v0.o_2 node iterators, and supports removal by delegating to it.
 */
package P0;

import java.util.Iterator;
import java.util.Map;

public final class E_2 implements Iterator, l4.a_2 {
    public final int J;
    public final Iterator K;

    public E_2(F_2 group) {
        J = 0;
        K = group.S.iterator();
    }

    public E_2(y0.c_2 map) {
        J = 1;
        v0.m_2[] nodeIterators = new v0.m_2[8];
        for (int index = 0; index < 8; index++) {
            nodeIterators[index] = new v0.o_2(this);
        }
        K = new v0.e_2(map, nodeIterators);
    }

    @Override
    public final boolean hasNext() {
        switch (J) {
            case 0:
                return K.hasNext();
            default:
                // In mode 1, hasNext reads the v0.e_2 field L instead of calling a method.
                return ((v0.e_2) K).L;
        }
    }

    @Override
    public final Object next() {
        switch (J) {
            case 0:
                return (H_2) K.next();
            default:
                return (Map.Entry) ((v0.e_2) K).next();
        }
    }

    @Override
    public final void remove() {
        switch (J) {
            case 0:
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            default:
                ((v0.e_2) K).remove();
                return;
        }
    }
}
