/*
 * Keeps a set of distinct non-null objects in one flat array using open addressing. add and remove
 * hash an element to a home slot and step forward one slot at a time until they reach a match or
 * an empty slot. When size reaches threshold, add calls rehash, which doubles the array and
 * re-inserts every entry. remove calls shiftAfterRemoval, which pulls later entries back into the
 * freed slot so that no run of entries is broken. All methods share table, mask, size and
 * threshold and update them in place.
 */
package app.collections;

import debug.DebugTrace;

/** Open-addressing hash set with linear probing and backward-shift removal. */
public final class ObjectHashSet {
    /**
     * Both constructor paths set this to 0.75; rehash reuses it to compute each new threshold.
     */
    public final float loadFactor;
    /**
     * Equals table length minus one, so AND-ing with it wraps an index the way modulo would, as
     * long as the length is a power of two; rehash keeps that true by doubling.
     */
    public int mask;
    /**
     * Selects a switch branch in each method; the two branches of every method run the same steps.
     */
    public int mode = 0;
    /**
     * Counts the occupied slots exactly; rehash relies on this count to know when it has moved the
     * last entry.
     */
    public int size;
    public Object[] table;
    /**
     * Once size reaches this value, the set grows; because it stays below the table length, at
     * least one slot is always left empty and every probe loop ends.
     */
    public int threshold;

    /**
     * A kind of 1 selects mode 1 and any other kind selects mode 0; the second constructor
     * argument is ignored.
     */
    public ObjectHashSet(int kind) {
        this(kind != 1 ? 0 : 1, 0);
    }

    public final void add(Object element) {
        switch (this.mode) {
            case 0: {
                Object[] slots = this.table;
                int slotMask = this.mask;
                // Multiplies the hash by a fixed odd constant and then folds the high 16 bits into
                // the low ones, so the mask still sees bits from the whole hash; a null element
                // throws here because hashCode is called on it.
                int hash = element.hashCode() * (-1640531527);
                int slot = (hash ^ (hash >>> 16)) & slotMask;
                // If the home slot is empty, the element cannot already be present, because
                // probing would have started here.
                if (slots[slot] == null) {
                    slots[slot] = element;
                    int newSize = this.size + 1;
                    this.size = newSize;
                    // With 16 slots and a threshold of 12, the twelfth distinct element triggers a
                    // rehash that doubles the table to 32 slots.
                    if (newSize >= this.threshold) {
                        rehash();
                        return;
                    }
                    return;
                }
                // Steps forward, wrapping from the last slot back to 0, until it finds an equal
                // element (nothing changes) or an empty slot, where the element is stored.
                do {
                    if (slots[slot].equals(element)) {
                        return;
                    }
                    slot = (slot + 1) & slotMask;
                } while (slots[slot] != null);
                slots[slot] = element;
                int newSize = this.size + 1;
                this.size = newSize;
                if (newSize >= this.threshold) {
                    rehash();
                    return;
                }
                return;
            }
            // Same insertion steps as mode 0.
            default: {
                Object[] slots = this.table;
                int slotMask = this.mask;
                int hash = element.hashCode() * (-1640531527);
                int slot = (hash ^ (hash >>> 16)) & slotMask;
                if (slots[slot] == null) {
                    slots[slot] = element;
                    int newSize = this.size + 1;
                    this.size = newSize;
                    if (newSize >= this.threshold) {
                        rehash();
                        return;
                    }
                    return;
                }
                do {
                    if (slots[slot].equals(element)) {
                        return;
                    }
                    slot = (slot + 1) & slotMask;
                } while (slots[slot] != null);
                slots[slot] = element;
                int newSize = this.size + 1;
                this.size = newSize;
                if (newSize >= this.threshold) {
                    rehash();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Doubles the table length and re-inserts each live entry at its home slot under the new mask.
     */
    public final void rehash() {
        switch (this.mode) {
            case 0: {
                float factor = this.loadFactor;
                Object[] oldTable = this.table;
                int index = oldTable.length;
                int newLength = index << 1;
                int newMask = newLength - 1;
                Object[] newTable = new Object[newLength];
                // Scans the old array downward from its end and skips empty slots, counting down
                // from size so the scan stops right after the last live entry.
                for (int remaining = this.size; remaining != 0; remaining--) {
                    do {
                        index--;
                    } while (oldTable[index] == null);
                    int hash = oldTable[index].hashCode() * (-1640531527);
                    int mixed = hash ^ (hash >>> 16);
                    int slot = mixed & newMask;
                    // No equality check is needed here, since the entries are already distinct;
                    // the loop only looks for a free slot.
                    if (newTable[slot] != null) {
                        do {
                            slot = (slot + 1) & newMask;
                        } while (newTable[slot] != null);
                    }
                    newTable[slot] = oldTable[index];
                }
                this.mask = newMask;
                // For example, growing from 16 to 32 slots raises the threshold from 12 to 24.
                this.threshold = (int) (newLength * factor);
                this.table = newTable;
                return;
            }
            default: {
                float factor = this.loadFactor;
                Object[] oldTable = this.table;
                int index = oldTable.length;
                int newLength = index << 1;
                int newMask = newLength - 1;
                Object[] newTable = new Object[newLength];
                for (int remaining = this.size; remaining != 0; remaining--) {
                    do {
                        index--;
                    } while (oldTable[index] == null);
                    int hash = oldTable[index].hashCode() * (-1640531527);
                    int mixed = hash ^ (hash >>> 16);
                    int slot = mixed & newMask;
                    if (newTable[slot] != null) {
                        do {
                            slot = (slot + 1) & newMask;
                        } while (newTable[slot] != null);
                    }
                    newTable[slot] = oldTable[index];
                }
                this.mask = newMask;
                this.threshold = (int) (newLength * factor);
                this.table = newTable;
                return;
            }
        }
    }

    /**
     * Returns true only when an equal element was found and deleted; the table never shrinks.
     */
    public final boolean remove(Object element) {
        switch (this.mode) {
            case 0: {
                Object[] slots = this.table;
                int slotMask = this.mask;
                int hash = element.hashCode() * (-1640531527);
                int slot = (hash ^ (hash >>> 16)) & slotMask;
                // Reaching an empty slot ends the search, because an insertion would have filled
                // the first empty slot along this path.
                if (slots[slot] == null) {
                    return false;
                }
                if (slots[slot].equals(element)) {
                    shiftAfterRemoval(slot, slotMask, slots);
                    return true;
                }
                do {
                    slot = (slot + 1) & slotMask;
                    if (slots[slot] == null) {
                        return false;
                    }
                } while (!slots[slot].equals(element));
                shiftAfterRemoval(slot, slotMask, slots);
                return true;
            }
            default: {
                Object[] slots = this.table;
                int slotMask = this.mask;
                int hash = element.hashCode() * (-1640531527);
                int slot = (hash ^ (hash >>> 16)) & slotMask;
                if (slots[slot] == null) {
                    return false;
                }
                if (slots[slot].equals(element)) {
                    shiftAfterRemoval(slot, slotMask, slots);
                    return true;
                }
                do {
                    slot = (slot + 1) & slotMask;
                    if (slots[slot] == null) {
                        return false;
                    }
                } while (!slots[slot].equals(element));
                shiftAfterRemoval(slot, slotMask, slots);
                return true;
            }
        }
    }

    /**
     * Expects slot to hold the element being deleted. It moves later entries in the same run back
     * into the gap, so lookups that start before the gap can still reach them.
     */
    public final void shiftAfterRemoval(int slot, int slotMask, Object[] slots) {
        switch (this.mode) {
            case 0: {
                // The size is reduced before the shifting starts; every exit from the loops below
                // is a return.
                this.size--;
                while (true) {
                    // Each pass of the outer loop treats the current slot as the gap and searches
                    // forward for an entry that is allowed to fill it.
                    int gap = slot;
                    int next = slot + 1;
                    while (true) {
                        slot = next & slotMask;
                        // The run ends at an empty slot, so clearing the current gap finishes the
                        // removal.
                        if (slots[slot] == null) {
                            slots[gap] = null;
                            return;
                        }
                        int hash = slots[slot].hashCode() * (-1640531527);
                        int home = (hash ^ (hash >>> 16)) & slotMask;
                        // Move the entry into the gap unless its home slot lies cyclically between gap and slot.
                        if (gap <= slot ? gap >= home || home > slot : gap >= home && home > slot) {
                            break;
                        }
                        next = slot + 1;
                    }
                    // After the move, the slot the entry came from is the new gap, and the next
                    // outer pass searches forward from there.
                    slots[gap] = slots[slot];
                }
            }
            default: {
                this.size--;
                while (true) {
                    int gap = slot;
                    int next = slot + 1;
                    while (true) {
                        slot = next & slotMask;
                        if (slots[slot] == null) {
                            slots[gap] = null;
                            return;
                        }
                        int hash = slots[slot].hashCode() * (-1640531527);
                        int home = (hash ^ (hash >>> 16)) & slotMask;
                        // With mask 15 and gap 3: an entry at slot 4 whose home is 2 moves back,
                        // because 3 >= 2. With gap 15 and slot 0 (wrapped): a home of 14 moves,
                        // because 15 >= 14 and 14 > 0, while a home of 0 stays.
                        if (gap <= slot ? gap >= home || home > slot : gap >= home && home > slot) {
                            break;
                        }
                        next = slot + 1;
                    }
                    slots[gap] = slots[slot];
                }
            }
        }
    }

    /**
     * Both paths start the set empty, with a threshold of three quarters of the capacity.
     */
    public ObjectHashSet(int mode, int unused) {
        this.mode = mode;
        if (mode != 1) {
            float factor = 0.75f;
            this.loadFactor = factor;
            // Integer.numberOfLeadingZeros(15) is 28, so the capacity is 1 << 4 = 16, the mask is
            // 15 and the threshold is 12.
            int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
            this.mask = capacity - 1;
            this.threshold = (int) (factor * capacity);
            this.table = new Object[capacity];
            return;
        }
        float factor = 0.75f;
        this.loadFactor = factor;
        // Mode 1 takes its capacity from DebugTrace.tableSize(16) and derives the mask and
        // threshold from it in the same way.
        int capacity = DebugTrace.tableSize(16);
        this.mask = capacity - 1;
        this.threshold = (int) (factor * capacity);
        this.table = new Object[capacity];
    }
}
