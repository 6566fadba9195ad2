/*
 * Keeps objects in an indexed array backed by an AtomicReferenceArray. Reads past the end return
 * null, and writes past the end copy the contents into a larger array and swap the volatile
 * reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray {

    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentSlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // An index at or beyond the current length returns null instead of throwing, but a
        // negative index still throws from AtomicReferenceArray.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, Slot slot) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slot);
            return;
        }
        // The new length is the larger of i + 1 and double the old length: for length 4 and i = 9
        // this gives max(10, 8) = 10, and for length 0 and i = 0 it gives 1.
        int max = Math.max(i + 1, 2 * length);
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(max);
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(i, slot);
        this.array = atomicReferenceArray2;
    }
}
