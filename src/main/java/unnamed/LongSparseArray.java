/*
 * Sorted-key map from long to object, backed by parallel arrays that are searched by binary
 * search.
 */
package unnamed;

import java.util.Arrays;

/**
 * Values by long key, keys kept sorted. A slot holding SparseArrays.DELETED counts as absent;
 * dirty says such slots may be present.
 */
public final class LongSparseArray {
    public boolean dirty;
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;

    public final Object get(long key) {
        int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        return index < 0 || this.values[index] == SparseArrays.DELETED ? null : this.values[index];
    }

    public final void put(long key, Object value) {
        int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index >= 0) {
            // An existing key is overwritten in place, which also revives a DELETED slot.
            this.values[index] = value;
            return;
        }
        // ~index is the insertion point: with keys [3, 7], putting 5 gets -2 from binarySearch, so
        // the index is 1 and 7 shifts right.
        index = ~index;
        if (this.size == this.keys.length) {
            // Capacity doubles when full; it starts at 10, so it never doubles from zero.
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }
}
