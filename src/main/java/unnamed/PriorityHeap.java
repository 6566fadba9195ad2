/*
 * Array-based binary min-heap of HeapItem values: the root holds the smallest item by compareTo,
 * and each item records its own heapIndex and owner. The element count lives in a volatile field
 * read and written through Unsafe. swap keeps each heapIndex in step with the item's array
 * position, so removeAt can take an item's stored index directly.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
    public static final long SIZE_OFFSET;
    private volatile int _size$volatile;
    public HeapItem[] items;

    static {
        try {
            // The field offset is resolved once when the class loads, and any failure is rethrown
            // as it is.
            SIZE_OFFSET
                    = UnsafeAccess.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    public final void add(HeapItem item) {
        item.setOwner((HeapOwner) this);
        HeapItem[] heap = this.items;
        // Storage starts at four slots and doubles when full, so the fifth add grows it to 8.
        if (heap == null) {
            heap = new HeapItem[4];
            this.items = heap;
        } else if (size() >= heap.length) {
            HeapItem[] grownHeap = Arrays.copyOf(heap, size() * 2);
            this.items = grownHeap;
            heap = grownHeap;
        }
        int i = size();
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, i + 1);
        heap[i] = item;
        item.heapIndex = i;
        siftUp(i);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    public final HeapItem removeAt(int i) {
        int i2;
        HeapItem[] heap = this.items;
        heap.getClass();
        int size = size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size);
        if (i < size()) {
            swap(i, size());
            int i3 = (i - 1) / 2;
            // The last element, now moved into slot i, sifts down when i is the root or when it is
            // not smaller than its parent at (i - 1) / 2. Otherwise it sifts up.
            if (i <= 0 || heap[i].compareTo(heap[i3]) >= 0) {
                int i4 = i;
                while (true) {
                    int i5 = (i4 * 2) + 1;
                    if (i5 >= size()) {
                        break;
                    }
                    HeapItem[] heap2 = this.items;
                    heap2.getClass();
                    int i6 = (i4 * 2) + 2;
                    // The children of i4 sit at 2 * i4 + 1 and 2 * i4 + 2. On a tie the left child
                    // is picked, and the loop stops once the parent is no greater than the smaller
                    // child.
                    if (i6 >= size() || heap2[i6].compareTo(heap2[i5]) >= 0) {
                        i2 = i5;
                    } else {
                        i2 = i6;
                    }
                    if (heap2[i4].compareTo(heap2[i2]) <= 0) {
                        break;
                    }
                    swap(i4, i2);
                    i4 = i2;
                }
            } else {
                swap(i, i3);
                siftUp(i3);
            }
        }
        // After the size drops, slot size() holds the item that was at i; it is detached from its
        // owner, marked with index -1 and cleared from the array.
        HeapItem item = heap[size()];
        item.getClass();
        item.setOwner((HeapOwner) null);
        item.heapIndex = -1;
        heap[size()] = null;
        return item;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapItem[] heap = this.items;
            heap.getClass();
            int i2 = (i - 1) / 2;
            Comparable comparable = heap[i2];
            comparable.getClass();
            Comparable comparable2 = heap[i];
            comparable2.getClass();
            // Sifting stops as soon as the parent is no greater than the child, so equal keys
            // never swap.
            if (comparable.compareTo(comparable2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapItem[] heap = this.items;
        heap.getClass();
        HeapItem item = heap[i2];
        item.getClass();
        HeapItem item2 = heap[i];
        item2.getClass();
        heap[i] = item;
        heap[i2] = item2;
        // Both items' heapIndex fields are updated so each keeps matching its array slot.
        item.heapIndex = i;
        item2.heapIndex = i2;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
