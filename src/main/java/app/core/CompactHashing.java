/*
 * Provides hash-table primitives over a bucket table stored as byte[], short[] or int[] depending
 * on its size. Each entries[i] packs the upper hash bits (above mask) with a 1-based link to the
 * next chain entry (under mask), and each table slot holds a 1-based chain head where 0 means
 * empty. removeEntry walks one chain with tableGet and unlinks the match either through tableSet
 * on the head slot or by rewriting the predecessor's link bits.
 */
package app.core;

import support.HashBuilder;

import V2.i6;
import V2.m6;

public abstract class CompactHashing {
    /**
     * Returns the 0-based index of the unlinked entry, or -1 when no entry matches; a null values
     * array means only keys are compared.
     */
    public static int removeEntry(Object key, final Object value, final int mask, final Object table, final int[] entries, final Object[] keys, final Object[] values) {
        int hash = m6.a(key);
        int index = hash & mask;
        int next = tableGet(index, table);
        if (next == 0) {
            return -1;
        } else {
            // Stored prefixes are compared before i6.a so most mismatches skip that call; e.g.
            // mask 15 and hash 0x53 give slot 3 and prefix 0x50.
            int hashPrefix = hash & ~mask;
            int lastNext = -1;

            while(true) {
                // Links are 1-based so that 0 can mark the end of a chain.
                int entry = next - 1;
                int entryNext = entries[entry];
                int entryByMask = entryNext & mask;
                int prefixByNotMask = entryNext & ~mask;
                if (prefixByNotMask == hashPrefix && i6.a(key, keys[entry]) && (values == null || i6.a(value, values[entry]))) {
                    if (lastNext == -1) {
                        tableSet(index, table, entryByMask);
                    } else {
                        // Keeps the predecessor's own prefix bits and replaces only its link bits
                        // with the removed entry's successor.
                        entries[lastNext] = entries[lastNext] & ~mask | entryByMask & mask;
                    }

                    return entry;
                }

                if (entryByMask == 0) {
                    return -1;
                }

                lastNext = entry;
                next = entryByMask;
            }
        }
    }

    /**
     * Masks read byte and short slots as unsigned, so a byte holding 0xFF yields 255 rather than
     * -1.
     */
    public static int tableGet(final int i, final Object table) {
        if (table instanceof byte[]) {
            return ((byte[])table)[i] & 255;
        } else {
            return table instanceof short[] ? ((short[])table)[i] & '\uffff' : ((int[])table)[i];
        }
    }

    public static Object newTable(final int size) {
        // Accepts only powers of two from 2 to 2^30; e.g. 12 fails the highestOneBit test (8 ≠
        // 12), while 0 and 1 fail the range test.
        if (size >= 2 && size <= 1073741824) {
            if (Integer.highestOneBit(size) != size) {
                String message = HashBuilder.format("must be power of 2 between 2^1 and 2^30: ", size);
                throw new IllegalArgumentException(message.toString());
            }
        } else {
            throw new IllegalArgumentException(HashBuilder.format("must be power of 2 between 2^1 and 2^30: ", size).toString());
        }

        // Slot width follows size: up to 256 uses bytes, up to 65536 shorts, larger sizes ints.
        if (size <= 256) {
            return new byte[size];
        } else {
            return size <= 65536 ? new short[size] : new int[size];
        }
    }

    public static void tableSet(final int i, final Object table, final int value) {
        if (table instanceof byte[]) {
            ((byte[])table)[i] = (byte)value;
        } else if (table instanceof short[]) {
            ((short[])table)[i] = (short)value;
        } else {
            ((int[])table)[i] = value;
        }
    }
}
