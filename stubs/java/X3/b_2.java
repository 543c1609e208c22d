// Stand-in for kotlin.collections.builders.ListBuilder (obfuscated name X3.b_2): a growable list that app.core.CollectionUtils.finishBuilder freezes (readOnly); EMPTY is the shared frozen empty one.
package X3;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only the overridden mutators check readOnly and update length; removeAll and iterator removal
 * skip both, unlike ListBuilder, which rejects all changes once built.
 */
public class b_2 extends ArrayList {
    public static final builders.ArrayBuffer EMPTY = new builders.ArrayBuffer(0);

    static {
        EMPTY.readOnly = true;
    }

    public int length;
    public boolean readOnly;

    public b_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        boolean added = super.add(element);
        length = size();
        return added;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        super.add(index, element);
        length = size();
    }

    @Override
    public boolean addAll(Collection elements) {
        checkMutable();
        boolean added = super.addAll(elements);
        length = size();
        return added;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        Object removed = super.remove(index);
        length = size();
        return removed;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return super.set(index, element);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
        length = 0;
    }
}
