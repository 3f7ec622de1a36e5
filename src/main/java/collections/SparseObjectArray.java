/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so lookups are a binary
 * search over the first mSize keys. Deleted entries are marked with the DELETED marker and the
 * mGarbage flag. compact() slides the live entries left and clears the flag, and size, keyAt and
 * valueAt compact first so that indexes count only live entries. Capacity is a (2^n − 12) byte
 * count divided by 4, so the arrays grow from 13 slots to 29, then 61.
 */
package collections;

public final
class SparseObjectArray implements Cloneable {
    /**
     * Entries are compared to the marker by identity, so no ordinary value can be mistaken for a
     * deleted slot.
     */
    public static final Object DELETED = new Object();
    /**
     * When set, the first mSize slots may contain DELETED entries that compact() will remove.
     */
    public       boolean mGarbage = false;
    public       int[]   mKeys;
    public       int     mSize;
    public       Object[] mValues;
    
    public SparseObjectArray() {
        // smallest (2^n - 12) byte count that holds 10 ints
        int capacity = 40;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (capacity <= candidate) {
                capacity = candidate;
                break;
            }
        }
        // The loop settles on 52 (64 − 12), giving 13 slots in each array.
        int size = capacity / 4;
        mKeys = new int[size];
        mValues = new Object[size];
    }
    
    public final void append(int key, Object value) {
        // A key not greater than the last one goes through put to keep the order. Appending 5
        // after keys [3, 7] inserts it at index 1, and an equal key replaces the existing value.
        if (mSize != 0 && key <= mKeys[mSize - 1]) {
            put(key, value);
            return;
        }
        // Compacting a full array that holds deleted slots may free room without growing it.
        if (mGarbage && mSize >= mKeys.length) {
            compact();
        }
        int pos = mSize;
        if (pos >= mKeys.length) {
            // Growth picks the next size up. At pos 13, 56 bytes round up to 116, giving 29 slots,
            // and the old contents are copied across.
            int capacity = (pos + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (capacity <= candidate) {
                    capacity = candidate;
                    break;
                }
            }
            int newSize = capacity / 4;
            int[] newKeys = new int[newSize];
            Object[] newValues = new Object[newSize];
            System.arraycopy(mKeys, 0, newKeys, 0, mKeys.length);
            System.arraycopy(mValues, 0, newValues, 0, mValues.length);
            mKeys = newKeys;
            mValues = newValues;
        }
        mKeys[pos] = key;
        mValues[pos] = value;
        mSize = pos + 1;
    }
    
    @Override
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray clone = (SparseObjectArray) super.clone();
            // The arrays are cloned so the copy and the original don't share storage; the stored
            // values themselves are shared.
            clone.mKeys = mKeys.clone();
            clone.mValues = mValues.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }
    
    public final void compact() {
        int n = mSize;
        int o = 0;
        int[] keys = mKeys;
        Object[] values = mValues;
        // i reads and o writes, and o ends as the live count. Vacated value slots are set to null
        // so they hold no stale references.
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        mGarbage = false;
        mSize = o;
    }
    
    /**
     * Returns the fallback for an absent key or a slot marked DELETED. The fallback is typed
     * Integer but returned as an Object.
     */
    public final Object get(int key, Integer valueIfKeyNotFound) {
        // The search covers only the first mSize keys, and a negative result means the key is
        // absent.
        int i = SearchHelper.binarySearch(mSize, key, mKeys);
        if (i < 0 || mValues[i] == DELETED) {
            return valueIfKeyNotFound;
        }
        return mValues[i];
    }
    
    /**
     * The index must lie in 0 to size() − 1 after compaction; indexes past mSize read stale slots
     * or throw.
     */
    public final int keyAt(int index) {
        if (mGarbage) {
            compact();
        }
        return mKeys[index];
    }
    
    public final void put(int key, Object value) {
        int i = SearchHelper.binarySearch(mSize, key, mKeys);
        if (i >= 0) {
            mValues[i] = value;
        } else {
            // The complement of a negative search result gives the insertion point, the index
            // where the key belongs in sorted order.
            i = ~i;
            // If the slot at the insertion point is marked DELETED, it is reused without shifting,
            // and the sorted order still holds.
            if (i < mSize && mValues[i] == DELETED) {
                mKeys[i] = key;
                mValues[i] = value;
                return;
            }
            if (mGarbage && mSize >= mKeys.length) {
                // Compaction moves entries, so the insertion point must be searched for again.
                compact();
                i = SearchHelper.binarySearch(mSize, key, mKeys);
                i = ~i;
            }
            if (mSize >= mKeys.length) {
                int capacity = (mSize + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (capacity <= candidate) {
                        capacity = candidate;
                        break;
                    }
                }
                int newSize = capacity / 4;
                int[] newKeys = new int[newSize];
                Object[] newValues = new Object[newSize];
                System.arraycopy(mKeys, 0, newKeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, newValues, 0, mValues.length);
                mKeys = newKeys;
                mValues = newValues;
            }
            // The tail shifts right by one to open slot i. Inserting 5 into keys [2, 9] gives i 1
            // and count 1, which produces [2, 5, 9].
            int count = mSize - i;
            if (count != 0) {
                System.arraycopy(mKeys, i, mKeys, i + 1, count);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }
            mKeys[i] = key;
            mValues[i] = value;
            mSize++;
        }
    }
    
    public final int size() {
        if (mGarbage) {
            compact();
        }
        return mSize;
    }
    
    public final Object valueAt(int index) {
        if (mGarbage) {
            compact();
        }
        return mValues[index];
    }
    
    @Override
    public final String toString() {
        // size() compacts up front, so keyAt and valueAt in the loop never move entries while the
        // loop runs.
        int n = size();
        if (n <= 0) {
            return "{}";
        }
        // The buffer is presized at 28 characters per entry.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        for (int i = 0; i < mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A map that contains itself prints a placeholder instead of recursing into its own
            // toString without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
    
}
