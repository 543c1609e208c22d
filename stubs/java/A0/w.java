// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (obfuscated A0.w): a list whose
// reads during composition are observed and whose writes recompose, through a version kept in the
// Compose stand-in's one MutableState (q0.b0_2); listIterator gives its StateListIterator A0.F_2.
package A0;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

public final class w extends AbstractList<Object> implements java.util.RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private final q0.b0_2 version = new q0.b0_2(0, null);

    private void read() {
        version.getValue();
    }

    private void wrote() {
        version.setValue((Integer) version.getValue() + 1);
    }

    @Override
    public Object get(int index) {
        read();
        return items.get(index);
    }

    @Override
    public int size() {
        read();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        wrote();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        wrote();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        wrote();
        return old;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new F_2(this, index);
    }
}
