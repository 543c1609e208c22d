/*
 * Both variants do the same thing: take the argument as a Number, call items.get at its int value,
 * discard the element and return null.
 */
package app.jobs;

import java.util.List;

public final class IndexAccessor extends k4.j_2 implements j4.c_2 {
    public final int variant;
    public final List items;

    public IndexAccessor(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                // Index 3 on a three-element list makes List.get throw IndexOutOfBoundsException.
                // A non-Number argument throws ClassCastException.
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
