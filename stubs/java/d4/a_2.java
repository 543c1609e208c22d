// Stand-in for kotlin.enums.EnumEntries (obfuscated name d4.a_2): an enum's entries list, handed on to the real EnumEntries.
package d4;

import java.util.AbstractList;

public final class a_2<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E> {
    private final kotlin.enums.EnumEntries<E> entries;

    public a_2(E[] values) {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
