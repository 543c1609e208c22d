/*
 * Maps keys to values with parallel key, value and link arrays plus a bucket table, and switches
 * to a LinkedHashMap once a chain grows too long. put appends each new entry at index elementCount
 * and picks its bucket as HashSpreader.spread(key) & mask. The table holds a 1-based pointer to
 * the head of each chain, and each entries[i] packs the key's hash bits above the mask with a
 * 1-based pointer to the next entry, where 0 ends the chain. Removal moves the last entry into the
 * freed slot, so live entries fill indices 0 to elementCount-1. The first put allocates everything
 * from the expected size held in metadata.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeHelper returns for a missing key, so a missing key is told apart from a
     * key mapped to null; remove turns it back into null.
     */
    public static final Object ABSENT = new Object();

    // Either the hash table (byte[], short[] or int[]) or, after too many collisions, a delegate Map
    public transient Object table = null;
    /**
     * Per-entry link word: bits above hashMask() hold the key's hash prefix, and bits within it
     * hold the 1-based index of the next entry in the same bucket, with 0 ending the chain; e.g.
     * with mask 15, the word 0x120 | 3 means prefix 0x120 and next entry at index 2.
     */
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Number of live entries in array mode; slots at or past it are kept null or zero. It is not
     * updated once the delegate map takes over, and size() reads the delegate instead.
     */
    public transient int elementCount;
    public transient MapCollectionView keySetView;
    public transient MapCollectionView entrySetView;
    public transient ValuesView valuesView;
    // Expected size until the table is allocated; afterwards the low 5 bits hold the table size
    // exponent and the upper bits count modifications
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);

    /**
     * Each array getter throws NullPointerException before the first put and after the switch to
     * the delegate map, when the arrays are null.
     */
    public final int[] getEntries() {
        int[] entryArr = this.entries;
        Objects.requireNonNull(entryArr);
        return entryArr;
    }

    public final Object[] getKeys() {
        Object[] keyArr = this.keys;
        Objects.requireNonNull(keyArr);
        return keyArr;
    }

    public final Object[] getValues() {
        Object[] valueArr = this.values;
        Objects.requireNonNull(valueArr);
        return valueArr;
    }

    @Override
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        // Bumps the modification count kept in the bits above the low 5.
        this.metadata += 32;
        Map map = delegateMap();
        if (map != null) {
            // In delegate mode the map returns to the unallocated state, with the old size (at
            // least 3) as expected size, so the next put rebuilds compact arrays sized for it;
            // size() is read here before map.clear empties the delegate.
            this.metadata = Math.min(Math.max(size(), 3), 1073741823);
            map.clear();
            this.table = null;
            this.elementCount = 0;
            return;
        }
        // Only the first elementCount slots can be non-null or non-zero, so the tails are left as
        // they are.
        Arrays.fill(getKeys(), 0, this.elementCount, (Object) null);
        Arrays.fill(getValues(), 0, this.elementCount, (Object) null);
        Object tableObj = this.table;
        Objects.requireNonNull(tableObj);
        // The table can be any of the three array types, and each needs its own fill overload.
        if (tableObj instanceof byte[]) {
            Arrays.fill((byte[]) tableObj, (byte) 0);
        } else if (tableObj instanceof short[]) {
            Arrays.fill((short[]) tableObj, (short) 0);
        } else {
            Arrays.fill((int[]) tableObj, 0);
        }
        Arrays.fill(getEntries(), 0, this.elementCount, 0);
        this.elementCount = 0;
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map delegate = delegateMap();
        if (delegate != null) {
            return delegate.containsKey(obj);
        }
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsValue(Object obj) {
        Map delegate = delegateMap();
        if (delegate != null) {
            return delegate.containsValue(obj);
        }
        // Linear scan over the live values, since values are not indexed.
        for (int i = 0; i < this.elementCount; i++) {
            if (ObjectsUtil.equalsNullSafe(obj, getValues()[i])) {
                return true;
            }
        }
        return false;
    }

    public final Map delegateMap() {
        if (this.table instanceof Map) {
            return (Map) this.table;
        }
        return null;
    }

    /**
     * Fills the hole at index by moving the last live entry into it and repointing whichever link
     * referred to the last slot; links that led to index are not touched, so the caller must
     * already have unlinked that entry. size() must still count the removed entry here, which is
     * why removeHelper decrements elementCount afterwards.
     */
    public final void removeEntryAt(int index, int mask) {
        Object tableObj = this.table;
        Objects.requireNonNull(tableObj);
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        int size = size();
        int lastIndex = size - 1;
        if (index < lastIndex) {
            // Move the last entry into the freed slot and relink it (pointers are 1-based)
            int newPointer = index + 1;
            Object movedKey = keys[lastIndex];
            keys[index] = movedKey;
            values[index] = values[lastIndex];
            keys[lastIndex] = null;
            values[lastIndex] = null;
            entries[index] = entries[lastIndex];
            entries[lastIndex] = 0;
            // Rehash the moved key to find its bucket, since its own link word keeps only the hash
            // prefix.
            int bucket = HashSpreader.spread(movedKey) & mask;
            int next = CompactHashing.tableGet(bucket, tableObj);
            // If the bucket head is not the moved entry, walk the chain to the entry whose next
            // pointer equals size, the 1-based pointer of the old last slot; e.g. size 5 is the
            // pointer for slot 4, and it is rewritten to index+1.
            if (next != size) {
                int entry;
                int entryIndex;
                do {
                    entryIndex = next - 1;
                    entry = entries[entryIndex];
                    next = entry & mask;
                } while (next != size);
                // Keep that entry's hash prefix and replace only its next pointer.
                entries[entryIndex] = (~mask & entry) | (newPointer & mask);
                return;
            }
            // The moved entry was the bucket head, so the table slot itself is repointed.
            CompactHashing.tableSet(bucket, tableObj, newPointer);
            return;
        }
        // Removing the last slot needs no relinking, only clearing.
        keys[index] = null;
        values[index] = null;
        entries[index] = 0;
    }

    @Override
    public final Set entrySet() {
        MapCollectionView mapCollectionView = this.entrySetView;
        if (mapCollectionView != null) {
            return mapCollectionView;
        }
        MapCollectionView newView = new MapCollectionView(this, 0);
        this.entrySetView = newView;
        return newView;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    public final int hashMask() {
        // The low 5 bits of metadata give the table size exponent; e.g. exponent 4 gives mask 15
        // for a 16-bucket table.
        return (1 << (this.metadata & 31)) - 1;
    }

    @Override
    public final Object get(Object obj) {
        Map delegate = delegateMap();
        if (delegate != null) {
            return delegate.get(obj);
        }
        int index = indexOf(obj);
        if (index == -1) {
            return null;
        }
        return getValues()[index];
    }

    /**
     * Returns the 0-based array index of the key, or -1 when the map is unallocated, the bucket is
     * empty or no key in the chain is equal. It works only in array mode, so callers check the
     * delegate first.
     */
    public final int indexOf(Object obj) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = HashSpreader.spread(obj);
        int mask = hashMask();
        Object tableObj = this.table;
        Objects.requireNonNull(tableObj);
        int next = CompactHashing.tableGet(hash & mask, tableObj);
        if (next == 0) {
            return -1;
        }
        // Comparing the stored hash prefix first skips equals calls for keys that share the bucket
        // but differ in higher hash bits.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            int entryIndex = next - 1;
            int entry = getEntries()[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && ObjectsUtil.equalsNullSafe(obj, getKeys()[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    /**
     * Allocates a table of newCapacity buckets, relinks every chain into it, installs it with the
     * new size exponent and returns the new mask. Link words are rewritten in place, and keys and
     * values do not move. targetIndex is the slot put is about to fill: it is linked first as a
     * chain head, so rehashed entries landing in the same bucket link in front of it, and put then
     * writes its link word with pointer 0.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetIndex) {
        int newMask = newCapacity - 1;
        Object newTable = CompactHashing.newTable(newCapacity);
        if (targetIndex != 0) {
            CompactHashing.tableSet(targetHash & newMask, newTable, targetIndex + 1);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = getEntries();
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int next = CompactHashing.tableGet(bucket, oldTable);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // The stored prefix holds the hash bits above oldMask and the bucket index
                // supplies the bits below, so together they rebuild the full spread hash; e.g.
                // prefix 0x30 in bucket 5 under mask 15 gives 0x35.
                int hash = (~oldMask & entry) | bucket;
                int newBucket = hash & newMask;
                int newNext = CompactHashing.tableGet(newBucket, newTable);
                CompactHashing.tableSet(newBucket, newTable, next);
                // Push the entry onto the front of its new bucket, storing the previous head as
                // next and the prefix for the wider mask.
                entries[entryIndex] = (newNext & newMask) | (hash & (~newMask));
                // next comes from the saved old word, since entries[entryIndex] was just
                // overwritten.
                next = entry & oldMask;
            }
        }
        this.table = newTable;
        // The exponent is the bit length of newMask, e.g. 63 gives 6; the modification count in
        // the upper bits is kept.
        this.metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (this.metadata & (-32));
        return newMask;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Array-mode removal that returns the old value, or ABSENT when the map is unallocated or
     * lacks the key. CompactHashing.removeEntry locates the entry and returns its index or -1.
     */
    public final Object removeHelper(Object key) {
        if (isUninitialized()) {
            return ABSENT;
        }
        int mask = hashMask();
        Object tableObj = this.table;
        Objects.requireNonNull(tableObj);
        int entryIndex = CompactHashing.removeEntry(key, null, mask, tableObj, getEntries(), getKeys(), null);
        if (entryIndex == -1) {
            return ABSENT;
        }
        Object result = getValues()[entryIndex];
        removeEntryAt(entryIndex, mask);
        // elementCount drops only after removeEntryAt, which reads size() to find the last slot.
        this.elementCount--;
        this.metadata += 32;
        return result;
    }

    @Override
    public final Set keySet() {
        MapCollectionView mapCollectionView = this.keySetView;
        if (mapCollectionView != null) {
            return mapCollectionView;
        }
        MapCollectionView newView = new MapCollectionView(this, 1);
        this.keySetView = newView;
        return newView;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (isUninitialized()) {
            // First insert: metadata still holds the expected size here, not an exponent.
            int expectedSize = this.metadata;
            Preconditions.checkState("Arrays already allocated", isUninitialized());
            int minCapacity = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(minCapacity);
            // The table gets at least expectedSize+1 buckets, rounded up to a power of two; e.g.
            // expected 12 gives 13, highestOneBit 8, doubled to 16. If doubling overflows to zero
            // or below, the size is capped at 2^30.
            if (minCapacity > ((int) (tableSize * 1.0d))) {
                tableSize <<= 1;
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            // A floor of 4 buckets keeps the mask at least 3.
            int capacity = Math.max(4, tableSize);
            Object newTable = CompactHashing.newTable(capacity);
            this.table = newTable;
            this.metadata = ((32 - Integer.numberOfLeadingZeros(capacity - 1)) & 31) | (this.metadata & (-32));
            // The parallel arrays start at exactly the expected size and grow later as needed.
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map delegate = delegateMap();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        int newIndex = this.elementCount;
        int newSize = newIndex + 1;
        int hash = HashSpreader.spread(key);
        int mask = hashMask();
        int bucket = hash & mask;
        Object tableObj = this.table;
        Objects.requireNonNull(tableObj);
        int next = CompactHashing.tableGet(bucket, tableObj);
        // Empty bucket: the new entry becomes its head through pointer newSize, which is
        // newIndex+1.
        if (next == 0) {
            // Resize once the entry count would exceed the mask, growing 4x below mask 32 and 2x
            // above; e.g. mask 15 with a 16th entry gives 64 buckets.
            if (newSize > mask) {
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newIndex);
            } else {
                Object currentTable = this.table;
                Objects.requireNonNull(currentTable);
                CompactHashing.tableSet(bucket, currentTable, newSize);
            }
        } else {
            // Walk the chain, replacing the value for an equal key without counting a
            // modification, and keep the tail entry and its prefix for appending.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int chainLength = 0;
            int entryIndex;
            int entryPrefix;
            do {
                entryIndex = next - 1;
                int entry = entries[entryIndex];
                entryPrefix = entry & hashPrefixMask;
                if (entryPrefix == hashPrefix && ObjectsUtil.equalsNullSafe(key, keys[entryIndex])) {
                    Object old = values[entryIndex];
                    values[entryIndex] = value;
                    return old;
                }
                next = entry & mask;
                chainLength++;
            } while (next != 0);
            // The count covers entries already in the chain, so the switch happens when a 10th key
            // lands in one bucket.
            if (chainLength >= 9) {
                // Too many collisions in one bucket: switch to a LinkedHashMap delegate
                LinkedHashMap linkedHashMap = new LinkedHashMap(hashMask() + 1, 1.0f);
                // Copies entries in index order; starting at -1 skips the loop when the map is
                // empty, and i becomes -1 after the last index.
                for (int i = isEmpty() ? -1 : 0; i >= 0; i = i + 1 < this.elementCount ? i + 1 : -1) {
                    linkedHashMap.put(getKeys()[i], getValues()[i]);
                }
                this.table = linkedHashMap;
                this.entries = null;
                this.keys = null;
                this.values = null;
                // With the arrays dropped, every public operation goes to the delegate, and size()
                // no longer reads elementCount.
                this.metadata += 32;
                return linkedHashMap.put(key, value);
            }
            if (newSize > mask) {
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newIndex);
            } else {
                // Append the new entry after the tail, keeping the tail's own prefix.
                entries[entryIndex] = (newSize & mask) | entryPrefix;
            }
        }
        int length = getEntries().length;
        if (newSize > length) {
            // Arrays grow by half their length (at least 1), are forced odd and are capped at
            // 1073741823; e.g. length 12 grows to 19.
            int newLength = Math.min(1073741823, (Math.max(1, length >>> 1) + length) | 1);
            if (newLength != length) {
                this.entries = Arrays.copyOf(getEntries(), newLength);
                this.keys = Arrays.copyOf(getKeys(), newLength);
                this.values = Arrays.copyOf(getValues(), newLength);
            }
        }
        // The new entry's link word holds only its hash prefix, so its next pointer is 0 and it
        // ends its chain.
        getEntries()[newIndex] = (~mask) & hash;
        getKeys()[newIndex] = key;
        getValues()[newIndex] = value;
        this.elementCount = newSize;
        this.metadata += 32;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Map delegate = delegateMap();
        if (delegate != null) {
            return delegate.remove(key);
        }
        // ABSENT maps back to null, so callers never see the sentinel.
        Object removed = removeHelper(key);
        if (removed == ABSENT) {
            return null;
        }
        return removed;
    }

    @Override
    public final int size() {
        Map delegate = delegateMap();
        if (delegate != null) {
            return delegate.size();
        }
        return this.elementCount;
    }

    @Override
    public final Collection values() {
        ValuesView currentView = this.valuesView;
        if (currentView != null) {
            return currentView;
        }
        ValuesView valuesView = new ValuesView(this);
        this.valuesView = valuesView;
        return valuesView;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        // Writes the count, then alternating keys and values, the layout readObject reads back.
        stream.writeInt(size());
        // The entry set reads the delegate map once there is one.
        for (Object o : entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // Field initializers do not run on deserialization, so the expected size is set here.
        this.metadata = Math.min(Math.max(count, 3), 1073741823);
        for (int i = 0; i < count; i++) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            // table is transient and so null after deserialization, which makes the first put
            // allocate arrays from the metadata just set.
            put(key, value);
        }
    }
}
